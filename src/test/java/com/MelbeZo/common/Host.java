package com.MelbeZo.common;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.MelbeZo.MelbeZo;

import java.time.Duration;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

/** Runs the game as a user would: launched by Robolectric, frames on the main looper, touches on its view. */
public class Host
{
	public static ActivityController<MelbeZo> m_controller;

	public static MelbeZo launch()
	{
		// Robolectric plays no media until it is told what the media is.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		m_controller = Robolectric.buildActivity(MelbeZo.class).setup();
		return m_controller.get();
	}

	public static void run(float seconds)
	{
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long)(seconds * 1000)));
	}

	/** The layer of the running scene. */
	public static CCNode screen()
	{
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/** A touch on the view at a logical point. */
	public static void touch(int action, float x, float y)
	{
		ViewGroup content = m_controller.get().findViewById(android.R.id.content);
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * Macros.m_szScale.width,
			Macros.m_szWindow.height - Macros.LOGICAL_TO_REAL_Y(y), 0);
		content.getChildAt(0).dispatchTouchEvent(event);
	}

	public static void tap(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public static ShadowMediaPlayer music()
	{
		return shadowOf(SoundManager.sharedSoundManager().m_player);
	}

	public static ShadowSoundPool effects()
	{
		return shadowOf(SoundManager.sharedSoundManager().m_pool);
	}
}
