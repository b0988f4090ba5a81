/*
 * Keeps int and float values by key in one private SharedPreferences file named GameSetting,
 * opened from the director's activity by initialize(); until that runs m_prefs is null, so any get
 * or put throws a NullPointerException.
 */
package com.MelbeZo.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2d.nodes.CCDirector;

/** Settings and records, kept in the activity's preferences. */
public class GameSetting
{
	private static SharedPreferences m_prefs;

	public static void initialize()
	{
		m_prefs = CCDirector.sharedDirector().getActivity().getSharedPreferences("GameSetting", Context.MODE_PRIVATE);
	}

	public static int getIntValue(String key, int defaultValue)
	{
		return m_prefs.getInt(key, defaultValue);
	}

	public static float getFloatValue(String key, float defaultValue)
	{
		return m_prefs.getFloat(key, defaultValue);
	}

	public static void putValue(String key, int value)
	{
		// apply() changes the in-memory values at once, so a following get sees the new value,
		// while the disk write happens in the background.
		m_prefs.edit().putInt(key, value).apply();
	}

	public static void putValue(String key, float value)
	{
		m_prefs.edit().putFloat(key, value).apply();
	}
}
