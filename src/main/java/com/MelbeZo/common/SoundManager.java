package com.MelbeZo.common;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.CalroTra.R;

import org.cocos2d.nodes.CCDirector;

/**
 * Looping music on a MediaPlayer and effects on a SoundPool, at the saved volumes. After release() the
 * next sharedSoundManager() starts afresh.
 */
public class SoundManager
{
	private static final int[] EFFECTS = { R.raw.small, R.raw.medium, R.raw.large, R.raw.start };
	private static SoundManager m_shared;

	private final Context m_context = CCDirector.sharedDirector().getActivity();
	final SoundPool m_pool = new SoundPool.Builder().setMaxStreams(4).build();
	private final SparseIntArray m_sounds = new SparseIntArray();
	MediaPlayer m_player;
	private int m_musicId;
	private float m_musicVolume = GameSetting.getFloatValue("MUSIC_VOLUME", 0.5f);
	private float m_effectVolume = GameSetting.getFloatValue("SOUND_VOLUME", 0.5f);

	private SoundManager()
	{
		// SoundPool loads in the background, so the effects are loaded before they are first played.
		for (int resId : EFFECTS)
			m_sounds.put(resId, m_pool.load(m_context, resId, 1));
	}

	public static void initialize()
	{
		release();
		m_shared = new SoundManager();
	}

	public static SoundManager sharedSoundManager()
	{
		if (m_shared == null)
			initialize();
		return m_shared;
	}

	public static void release()
	{
		if (m_shared == null)
			return;
		if (m_shared.m_player != null)
			m_shared.m_player.release();
		m_shared.m_pool.release();
		m_shared = null;
	}

	/** Starts the track looping, unless it already plays. */
	public void playMusic(int resId)
	{
		if (m_player != null && m_musicId == resId && m_player.isPlaying())
			return;
		if (m_player != null)
			m_player.release();
		m_musicId = resId;
		m_player = MediaPlayer.create(m_context, resId);
		if (m_player == null)
			return;
		m_player.setLooping(true);
		m_player.setVolume(m_musicVolume, m_musicVolume);
		m_player.start();
	}

	public void playEffect(int resId)
	{
		m_pool.play(m_sounds.get(resId), m_effectVolume, m_effectVolume, 1, 0, 1.f);
	}

	public void setMusicVolume(float volume)
	{
		m_musicVolume = volume;
		if (m_player != null)
			m_player.setVolume(volume, volume);
	}

	public void setEffectVolume(float volume)
	{
		m_effectVolume = volume;
	}
}
