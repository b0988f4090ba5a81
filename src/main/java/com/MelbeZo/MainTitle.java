/*
 * Builds the main menu: a background plus five image buttons stacked vertically below the screen's
 * center, each one opening another screen through a fading layer replacement. Play fades to the
 * game layer over one second, while options, tutorial, credits and high score use half-second
 * fades, and only credits fades through white. The options, credits, tutorial and high-score
 * screens all come back here by building a new MainTitle when a touch ends.
 */
package com.MelbeZo;

import com.MelbeZo.common.Global;
import com.MelbeZo.common.Macros;
import com.MelbeZo.project.HelloWorldLayer;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

public class MainTitle extends CCLayer
{
	public MainTitle()
	{
        // add background
        CCSprite	sprite = Global.mySpriteWithFile("maintitle.png");
        Macros.LOCATE_NODE_CENTER(this, sprite);
		
		// Each selector string must match one of the on* methods below by name, or the button does
		// nothing.
		CCMenuItemImage play = CCMenuItemImage.item("btn_play0.png", "btn_play1.png", this, "onPlay");
		Macros.CORRECT_SCALE(play);
		CCMenuItemImage option = CCMenuItemImage.item("btn_option0.png", "btn_option1.png", this, "onOption");
		Macros.CORRECT_SCALE(option);
		CCMenuItemImage credits = CCMenuItemImage.item("btn_credit0.png", "btn_credit1.png", this, "onCredits");
		Macros.CORRECT_SCALE(credits);
		CCMenuItemImage tutorial = CCMenuItemImage.item("btn_tutorial0.png", "btn_tutorial1.png", this, "onTutorial");
		Macros.CORRECT_SCALE(tutorial);
		CCMenuItemImage high = CCMenuItemImage.item("btn_high0.png", "btn_high1.png", this, "onHigh");
		Macros.CORRECT_SCALE(high);
		
		CCMenu menu = CCMenu.menu(play, option, credits, tutorial, high);
		// Spacing and offset go through LOGICAL_TO_REAL_Y, and the menu is centered horizontally
		// and moved down by LOGICAL_TO_REAL_Y(80) from the window's mid-height.
		menu.alignItemsVertically(Macros.LOGICAL_TO_REAL_Y(15));
		menu.setPosition(Macros.m_szWindow.width/2, Macros.m_szWindow.height/2 - Macros.LOGICAL_TO_REAL_Y(80));		
		// Z-order 1 draws the menu above children added at the default order 0.
		addChild(menu, 1);
	}
	
	public void onPlay()
	{
		Macros.REPLACE_LAYER_WITH_FADE(this, new HelloWorldLayer(), 1.0f, ccColor3B.ccBLACK);
	}
	
	public void onOption()
	{
		Macros.REPLACE_LAYER_WITH_FADE(this, new OptionView(), 0.5f, ccColor3B.ccBLACK);
	}
	
	public void onTutorial()
	{
		Macros.REPLACE_LAYER_WITH_FADE(this, new TutorialView(), 0.5f, ccColor3B.ccBLACK);
	}
	
	public void onCredits()
	{
		Macros.REPLACE_LAYER_WITH_FADE(this, new CreditView(), 0.5f, ccColor3B.ccWHITE);
	}
	
	public void onHigh()
	{
		Macros.REPLACE_LAYER_WITH_FADE(this, new HighScoreView(), 0.5f, ccColor3B.ccBLACK);
	}

}
