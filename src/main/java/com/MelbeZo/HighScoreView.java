/*
 * Shows the saved best score as a blue label over a background and returns to the main title, with
 * a 0.3-second black fade, when any touch is released.
 */
package com.MelbeZo;

import android.view.MotionEvent;

import com.MelbeZo.common.GameSetting;
import com.MelbeZo.common.Global;
import com.MelbeZo.common.Macros;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class HighScoreView extends CCLayer
{
	public HighScoreView()
	{
		isTouchEnabled_ = true;
		
		// add background
		CCSprite m_spBg = Global.mySpriteWithFile("highscore.png");
		Macros.LOCATE_NODE_CENTER(this, m_spBg);
		
		// Falls back to 0 when no score has been stored yet, so a first launch shows "0".
		int nhighScore = GameSetting.getIntValue("HIGH_SCORE", 0);
		
		// The 100 by 30 box uses centered text, so a short or long score number stays centered on
		// x = 160.
		CCLabel label = CCLabel.makeLabel(String.valueOf(nhighScore), CGSize.make(100, 30), CCLabel.TextAlignment.CENTER, "Georgia-Bold", 24);
		label.setColor(ccColor3B.ccBLUE);
		Macros.LOCATE_NODE(this, label, CGPoint.ccp(160, 180));
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) 
	{
		Macros.REPLACE_LAYER_WITH_FADE(this, new MainTitle(), 0.3f, ccColor3B.ccBLACK);
		return super.ccTouchesEnded(event);
	}
	
}
