/*
 * Shows the credits background plus a second image at (160, 200), then fades to black into a new
 * main title when any touch ends.
 */
package com.MelbeZo;

import android.view.MotionEvent;

import com.MelbeZo.common.Global;
import com.MelbeZo.common.Macros;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

public class CreditView extends CCLayer
{
	public CreditView()
	{
		// add background
		CCSprite m_spBg = Global.mySpriteWithFile("credit.png");
		Macros.LOCATE_NODE_CENTER(this, m_spBg);

		CCSprite m_spBg_credit = Global.mySpriteWithFile("bg_credit.png");
		Macros.POSITION_NODE(m_spBg_credit, 160, 200);
		addChild(m_spBg_credit);
		// Touch has to be enabled, or ccTouchesEnded below never runs and this screen cannot be
		// left.
		setIsTouchEnabled(true);
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) 
	{
		Macros.REPLACE_LAYER_WITH_FADE(this, new MainTitle(), 0.3f, ccColor3B.ccBLACK);
		return super.ccTouchesEnded(event);
	}	
}
