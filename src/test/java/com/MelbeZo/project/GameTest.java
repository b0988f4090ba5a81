/*
 * Plays the stacking game through taps: setup taps play on the title, waits out the 1-second fade
 * and two more seconds, and keeps the game layer. Each drop takes two taps, the first freezing the
 * pulsing block's size and starting it moving, the second letting it fall; three seconds later the
 * block has landed and been scored. The tests cover the score and sound chosen from the block's
 * size, when the record is saved, game over with its submit and retry buttons, and pausing and
 * destroying the activity.
 */
package com.MelbeZo.project;

import static com.MelbeZo.common.Host.*;
import static org.junit.Assert.*;

import com.CalroTra.R;
import com.MelbeZo.LoseView;
import com.MelbeZo.MainTitle;
import com.MelbeZo.common.GameSetting;
import com.MelbeZo.common.Global;

import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	private HelloWorldLayer m_game;

	@Before
	public void playFromTheTitle()
	{
		launch();
		run(1.6f);
		tap(160, 270);
		run(1.1f);
		m_game = (HelloWorldLayer)screen();
		run(2); // the bases settle and the first block pulses
	}

	/** Tap 1 freezes the block's size and sets it moving left; tap 2 drops it after that many seconds. */
	private float drop(float seconds)
	{
		tap(10, 10);
		// Read after the first tap, when the size stops changing, so it is the size that will be
		// scored.
		float scale = m_game.focusScale;
		run(seconds);
		tap(10, 10);
		return scale;
	}

	private boolean lost()
	{
		List<CCNode> children = m_game.getChildren();
		// The lose view is expected as the layer's last child once the game is over.
		return children.get(children.size() - 1) instanceof LoseView;
	}

	/** Drops blocks beside the platform until they lie low on the floor. */
	private void playToGameOver()
	{
		// Drops after 1.2 seconds of movement, so blocks fall beside the platform; four tries at
		// most, stopping at the first loss.
		for (int i = 0; i < 4 && !lost(); i++)
		{
			drop(1.2f);
			run(3);
		}
		assertTrue(lost());
		assertTrue(m_game.score > 0);
	}

	@Test
	public void aBlockDroppedOnTheStackScores()
	{
		assertEquals(Global.ST_SCALE, m_game.status);
		float scale = drop(0.05f);
		assertTrue(effects().wasResourcePlayed(R.raw.start));
		int children = m_game.getChildren().size();
		// While the block falls the status is ST_NONE and a further tap adds nothing.
		tap(10, 10);
		assertEquals(Global.ST_NONE, m_game.status);
		assertEquals(children, m_game.getChildren().size());
		run(3);
		// Score is (int)(10 × scale): a block frozen at 0.57 scores 5; as the first score it is
		// also the record.
		String score = String.valueOf((int)(10 * scale));
		assertEquals(score, m_game.scoreLabel.getString());
		assertEquals(score, m_game.highScoreLabel.getString());
		// Sound by size: below 0.5 small, above 0.6 large, otherwise medium.
		assertTrue(effects().wasResourcePlayed(scale < 0.5 ? R.raw.small : scale > 0.6 ? R.raw.large : R.raw.medium));
		// After one landing the next block is number 2, pulsing again in ST_SCALE.
		assertEquals(2, m_game.blockIndex);
		assertEquals(Global.ST_SCALE, m_game.status);
	}

	@Test
	public void scoreAndSoundFollowTheSizeAndTheRecordIsSavedOnlyWhenReached()
	{
		float[] scales = { 0.45f, 0.55f, 0.65f };
		int[] sounds = { R.raw.small, R.raw.medium, R.raw.large };
		// Starting from 8: 0.45 adds (int)4.5 = 4 for 12, 0.55 adds 5 for 17 and 0.65 adds 6 for
		// 23.
		int[] scores = { 12, 17, 23 };
		m_game.score = 8;
		for (int i = 0; i < 3; i++)
		{
			drop(0.05f);
			// Set after the drop but before landing, so the landing must read focusScale only
			// then.
			m_game.focusScale = scales[i];
			// Clears earlier plays so only this landing's sound counts.
			effects().clearPlayed();
			run(3);
			assertEquals(scores[i], m_game.score);
			assertTrue(effects().wasResourcePlayed(sounds[i]));
		}
		// With score 23, a record of 24 leaves HIGH_SCORE unset, while a record of 23 stores it.
		m_game.highScore = 24;
		m_game.gotoLoseScene();
		assertEquals(-1, GameSetting.getIntValue("HIGH_SCORE", -1));
		m_game.highScore = 23;
		m_game.gotoLoseScene();
		assertEquals(23, GameSetting.getIntValue("HIGH_SCORE", -1));
	}

	@Test
	public void gameOverSavesTheRecordAndSubmitReturnsToTheTitle()
	{
		playToGameOver();
		// After the loss prePosition stays fixed.
		float position = m_game.prePosition;
		run(0.5f);
		assertEquals(position, m_game.prePosition, 0);
		assertEquals(m_game.score, GameSetting.getIntValue("HIGH_SCORE", -1));
		// The lose view's left button at (90, 220) leads to the title and frees the physics world.
		tap(90, 220);
		run(0.1f);
		assertTrue(screen() instanceof MainTitle);
		assertNull(m_game.world);
		// The title's high score button now shows the score of the lost game.
		tap(160, 50);
		run(0.6f);
		assertEquals(String.valueOf(m_game.score), ((CCLabel)screen().getChildren().get(1)).getString());
	}

	@Test
	public void retryStartsAFreshGame()
	{
		playToGameOver();
		// The lose view's right button at (230, 220) builds a new game layer starting from 0.
		tap(230, 220);
		run(0.1f);
		HelloWorldLayer game = (HelloWorldLayer)screen();
		assertNotSame(m_game, game);
		assertEquals(0, game.score);
	}

	@Test
	public void pauseHoldsTheGameAndItGoesOnAfterResume()
	{
		// Taken before pausing so the state of this very player can be checked afterwards.
		ShadowMediaPlayer music = music();
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		m_controller.pause();
		float scale = m_game.focusScale;
		run(1);
		assertEquals(scale, m_game.focusScale, 0);
		// END is the shadow's state after release(), so pausing releases the music player.
		assertEquals(ShadowMediaPlayer.State.END, music.getState());
		m_controller.resume();
		run(0.1f);
		// Resuming keeps the same scene rather than restarting.
		assertSame(scene, CCDirector.sharedDirector().getRunningScene());
		scale = drop(0.05f);
		run(3);
		assertEquals((int)(10 * scale), m_game.score);
		assertTrue(effects().wasResourcePlayed(R.raw.start));
		// A full teardown leaves no running scene and frees the world.
		m_controller.pause().stop().destroy();
		assertNull(CCDirector.sharedDirector().getRunningScene());
		assertNull(m_game.world);
	}
}
