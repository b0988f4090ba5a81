/*
 * Checks the title screen's buttons, each tapped at x 160 and a logical y: 270 opens the game, 215
 * options, 160 credits, 105 the tutorial and 50 the high score. open() taps, times the fade that
 * follows and returns the new layer. touchReturnsToTheTitle() taps the top right corner of a
 * screen and expects the title back within 0.35 seconds. The @Before step waits the 1.6 seconds
 * the launch takes to reach the title.
 */
package com.MelbeZo;

import static com.MelbeZo.common.Host.*;
import static org.junit.Assert.*;

import com.MelbeZo.common.GameSetting;
import com.MelbeZo.project.HelloWorldLayer;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.ccColor3B;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleMenuTest
{
	@Before
	public void toTheTitle()
	{
		launch();
		run(1.6f);
	}

	/** Taps the title's button at y and checks that its fade runs for that long before the screen shows. */
	static CCNode open(float y, float seconds, ccColor3B color, Class<?> screen)
	{
		// With seconds = 0.5 the checks fall at 0.05 s (fade running), 0.45 s (same fade still
		// running) and 0.55 s (target shown), so the fade must last between 0.45 and 0.55 seconds.
		tap(160, y);
		run(0.05f);
		CCFadeTransition fade = (CCFadeTransition)CCDirector.sharedDirector().getRunningScene();
		// assertSame, so the fade must hold the very ccColor3B constant, not an equal copy.
		assertSame(color, fade.m_color);
		run(seconds - 0.1f);
		assertSame(fade, CCDirector.sharedDirector().getRunningScene());
		run(0.1f);
		// The exact class is required; a subclass would fail.
		assertSame(screen, screen().getClass());
		return screen();
	}

	static void touchReturnsToTheTitle()
	{
		tap(300, 460);
		run(0.35f);
		assertTrue(screen() instanceof MainTitle);
	}

	@Test
	public void aTouchBesideTheButtonsOpensNothingAndPlayOpensTheGame()
	{
		// x 20 at the play button's height lies beside it, so half a second later the title still
		// shows.
		tap(20, 270);
		run(0.5f);
		assertTrue(screen() instanceof MainTitle);
		open(270, 1, ccColor3B.ccBLACK, HelloWorldLayer.class);
	}

	@Test
	public void credits()
	{
		open(160, 0.5f, ccColor3B.ccWHITE, CreditView.class);
		touchReturnsToTheTitle();
	}

	@Test
	public void tutorialShowsItsLines()
	{
		CCNode tutorial = open(105, 0.5f, ccColor3B.ccBLACK, TutorialView.class);
		// Children 1 and 2 are the tutorial's text labels, each with a leading space.
		assertEquals(" Stack the blocks as high as you can.", ((CCLabel)tutorial.getChildren().get(1)).getString());
		assertTrue(((CCLabel)tutorial.getChildren().get(2)).getString().startsWith(" Use all your"));
		touchReturnsToTheTitle();
	}

	@Test
	public void highScoreShowsTheStoredRecord()
	{
		CCNode high = open(50, 0.5f, ccColor3B.ccBLACK, HighScoreView.class);
		assertEquals("0", ((CCLabel)high.getChildren().get(1)).getString());
		touchReturnsToTheTitle();
		// The screen reads HIGH_SCORE afresh each time it opens, so a value stored between visits
		// shows on the next one.
		GameSetting.putValue("HIGH_SCORE", 305);
		high = open(50, 0.5f, ccColor3B.ccBLACK, HighScoreView.class);
		assertEquals("305", ((CCLabel)high.getChildren().get(1)).getString());
	}
}
