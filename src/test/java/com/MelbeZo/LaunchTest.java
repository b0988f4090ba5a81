/*
 * Launches the game and checks its opening in steps of the main looper: a splash screen by 0.1
 * seconds, the title track looping and a roto-zoom transition running by 0.6 seconds, and the
 * title screen with its menu by 1.6 seconds. The run() calls add up, so each check falls at the
 * summed time.
 */
package com.MelbeZo;

import static com.MelbeZo.common.Host.*;
import static org.junit.Assert.*;

import com.CalroTra.R;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.transitions.CCRotoZoomTransition;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
	@Test
	public void splashLeadsToTheTitleWithMusic()
	{
		launch();
		run(0.1f);
		assertTrue(screen() instanceof MelbeZo.StartView);
		run(0.5f);
		assertEquals(ShadowMediaPlayer.State.STARTED, music().getState());
		assertEquals(R.raw.back, music().getSourceResId());
		assertTrue(CCDirector.sharedDirector().getRunningScene() instanceof CCRotoZoomTransition);
		run(1.0f);
		assertTrue(screen() instanceof MainTitle);
		// The title layer's second child is expected to be the menu, holding five buttons each 140
		// wide.
		CCNode menu = screen().getChildren().get(1);
		assertTrue(menu instanceof CCMenu);
		assertEquals(5, menu.getChildren().size());
		for (CCNode button : menu.getChildren())
			assertEquals(140, button.getContentSize().width, 0);
	}
}
