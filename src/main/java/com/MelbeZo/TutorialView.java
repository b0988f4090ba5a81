/*
 * Shows a tutorial background with four white, left-aligned text labels and returns to the main
 * title with a 0.3-second black fade when a touch ends.
 */
package com.MelbeZo;

import android.view.MotionEvent;

import com.MelbeZo.common.Macros;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class TutorialView extends CCLayer
{
	public TutorialView()
	{
		setIsTouchEnabled(true);
		
		CCSprite backImg = CCSprite.sprite("tutorial.png");
		Macros.LOCATE_NODE_CENTER(this, backImg);
		
		final String[] strText = {
			" Stack the blocks as high as you can.",
			" Use all your  skills to land them without letting them fall",
			" ", " "
		};
		// The bound 4 must match the length of strText or indexing fails. Tracing the positions
		// gives y = 120 and 70 for the first two lines and y = 100 and 50 for the two single-space
		// lines.
		for(int i=0; i<4; i++)
		{
			CCLabel label = CCLabel.makeLabel(strText[i], 
					CGSize.make(280, 70), CCLabel.TextAlignment.LEFT, 
					"Georgia-Bold", 18);
			label.setColor(ccColor3B.ccWHITE);
			if(i < 2)
				Macros.LOCATE_NODE(this, label, CGPoint.ccp(160, 120-i*50));
			else
				Macros.LOCATE_NODE(this, label, CGPoint.ccp(160, 100-(i-2)*50));
		}
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) 
	{
		Macros.REPLACE_LAYER_WITH_FADE(this, new MainTitle(), 0.3f, ccColor3B.ccBLACK);
		return super.ccTouchesEnded(event);
	}
}
