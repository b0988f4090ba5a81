/*
 * Game-over screen with two image buttons side by side: submit switches to the main title and
 * retry starts a fresh game layer.
 */
package com.MelbeZo;

import com.MelbeZo.common.Macros;
import com.MelbeZo.project.HelloWorldLayer;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCSprite;

public class LoseView extends CCLayer
{
	public LoseView()
	{
        // add background
        CCSprite sprBack = CCSprite.sprite("lose.png");
        Macros.LOCATE_NODE(this, sprBack, Macros.m_ptCenter);
		
		// The last argument names the method on this layer that runs on tap, so renaming submit or
		// retry breaks these buttons.
		CCMenuItemImage btnSubmit = CCMenuItemImage.item("btn_submit0.png",	"btn_submit1.png", this, "submit");
		CCMenuItemImage btnRetry = CCMenuItemImage.item("btn_retry0.png", "btn_retry1.png", this, "retry");
		
		Macros.CORRECT_SCALE(btnSubmit);
		Macros.CORRECT_SCALE(btnRetry);
		
		CCMenu menu = CCMenu.menu(btnSubmit, btnRetry);
		menu.alignItemsHorizontally(40);
		Macros.POSITION_NODE(menu, 160, 220);
		addChild(menu);
	}
	
	public void submit()
	{
		// Replaces the parent layer, not this one, so this view must sit inside another layer; a
		// non-CCLayer parent throws ClassCastException.
		Macros.REPLACE_LAYER((CCLayer)parent_, new MainTitle());
	}
	public void retry()
	{
		Macros.REPLACE_LAYER((CCLayer)parent_, new HelloWorldLayer());
	}
}
