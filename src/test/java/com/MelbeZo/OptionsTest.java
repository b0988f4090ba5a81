/*
 * Drives the options screen's two sliders with touches at logical points and follows the volumes
 * into the music player, the effect pool and the saved settings. The music volume takes effect
 * while the knob is dragged but is written to MUSIC_VOLUME only when the touch ends; the effect
 * volume is saved on release and used for the next effect. A second launch then shows that the
 * saved values are what the player and the sliders start from.
 */
package com.MelbeZo;

import static com.MelbeZo.common.Host.*;
import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.CalroTra.R;
import com.MelbeZo.common.GameSetting;
import com.MelbeZo.common.SoundManager;

import org.cocos2d.types.ccColor3B;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest
{
	/** Drags a knob from the middle of its bar by dx logical units, without letting go. */
	private static void drag(float y, float dx)
	{
		touch(MotionEvent.ACTION_DOWN, 160, y);
		touch(MotionEvent.ACTION_MOVE, 160 + dx, y);
	}

	@Test
	public void slidersSetAndSaveTheVolumes()
	{
		launch();
		run(1.6f);
		// Sets the effect volume to 0.5 so that the sound slider's knob starts mid-bar, where
		// drag() presses.
		GameSetting.putValue("SOUND_VOLUME", 0.5f);
		OptionView options = (OptionView)TitleMenuTest.open(215, 0.5f, ccColor3B.ccBLACK, OptionView.class);
		assertEquals(R.raw.back, music().getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, music().getState());
		assertEquals(0.5f, options.m_slideMusicVolumn.getValue(), 0);

		// 0.38 × 480 is y 182.4, the music bar; moving 50 logical units raises the value from 0.5
		// to 0.75, so one unit of volume spans 200 logical units.
		drag(0.38f * 480, 50);
		assertEquals(0.75f, music().getLeftVolume(), 1e-4);
		// -1 is the default passed in, so this shows nothing was stored during the drag.
		assertEquals(-1, GameSetting.getFloatValue("MUSIC_VOLUME", -1), 0);
		// Releases where the drag ended, at 160 + 50.
		touch(MotionEvent.ACTION_UP, 210, 0.38f * 480);
		assertEquals(0.75f, GameSetting.getFloatValue("MUSIC_VOLUME", -1), 1e-4);

		// The sound bar at y 72: 50 units left lowers the effect volume from 0.5 to 0.25.
		drag(0.15f * 480, -50);
		touch(MotionEvent.ACTION_UP, 110, 0.15f * 480);
		SoundManager.sharedSoundManager().playEffect(R.raw.small);
		// The next effect plays at the slider's new volume, and the same value is saved.
		assertEquals(0.25f, effects().getResourcePlaybacks(R.raw.small).get(0).leftVolume, 1e-4);
		assertEquals(0.25f, GameSetting.getFloatValue("SOUND_VOLUME", -1), 1e-4);
		// Letting go of a knob does not leave the screen.
		run(0.5f);
		assertSame(options, screen());

		// Written directly; leaving the options screen must not overwrite it with the slider's
		// 0.75.
		GameSetting.putValue("MUSIC_VOLUME", 0.6f);
		TitleMenuTest.touchReturnsToTheTitle();
		assertEquals(0.6f, GameSetting.getFloatValue("MUSIC_VOLUME", -1), 0);

		// A fresh launch reads the saved values: music starts at 0.6 and the sound slider shows
		// 0.25.
		launch();
		run(1.6f);
		assertEquals(0.6f, music().getLeftVolume(), 1e-4);
		options = (OptionView)TitleMenuTest.open(215, 0.5f, ccColor3B.ccBLACK, OptionView.class);
		assertEquals(0.25f, options.m_slideSoundVolumn.getValue(), 1e-4);
	}
}
