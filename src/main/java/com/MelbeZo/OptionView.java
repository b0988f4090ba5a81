/*
 * Settings screen with two sliders, each limited to 0 through 1, for music and for sound-effect
 * volume. Each slider gets two callback names: the first passes its value to SoundManager, and the
 * Ended one saves it in GameSetting under MUSIC_VOLUME or SOUND_VOLUME. Both sliders start from
 * the saved values, or from 0.5 when nothing is stored. Releasing a touch returns to the main
 * title.
 */
package com.MelbeZo;

import android.view.MotionEvent;

import com.MelbeZo.common.GameSetting;
import com.MelbeZo.common.Limit;
import com.MelbeZo.common.Macros;
import com.MelbeZo.common.SliderPaddle;
import com.MelbeZo.common.SoundManager;
import com.CalroTra.R;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

public class OptionView extends CCLayer 
{
	public SliderPaddle m_slideMusicVolumn;
	public SliderPaddle m_slideSoundVolumn;
	
	public OptionView()
	{
		// Plays the same back track that the splash layer starts, so music volume changes can be
		// heard while adjusting.
		SoundManager.sharedSoundManager().playMusic(R.raw.back);
		
		CCSprite sprtBackground = CCSprite.sprite("settings/settings_bg-hd.png");
		Macros.LOCATE_NODE_CENTER(this, sprtBackground);
		
		// music volumn setter
		m_slideMusicVolumn = SliderPaddle.make("settings/stats_bar-hd.png", "settings/stats_knob-hd.png", Limit.make(0, 1));
		// These strings name the methods below, so renaming setMusicVolumn or setMusicVolumnEnded
		// breaks the slider.
		m_slideMusicVolumn.setCallback(this, "setMusicVolumn", "setMusicVolumnEnded");
		m_slideMusicVolumn.setValue(GameSetting.getFloatValue("MUSIC_VOLUME", 0.5f));
		Macros.POSITION_NODE_RATIO(m_slideMusicVolumn, 0.5f, 0.38f);
		addChild(m_slideMusicVolumn);
		
		// sound volumn setter
		m_slideSoundVolumn = SliderPaddle.make("settings/stats_bar-hd.png", "settings/stats_knob-hd.png", Limit.make(0, 1));
		m_slideSoundVolumn.setCallback(this, "setSoundVolumn", "setSoundVolumnEnded");
		m_slideSoundVolumn.setValue(GameSetting.getFloatValue("SOUND_VOLUME", 0.5f));
		Macros.POSITION_NODE_RATIO(m_slideSoundVolumn, 0.5f, 0.15f);
		addChild(m_slideSoundVolumn);
		
		setIsTouchEnabled(true);
	}
	
	public void setMusicVolumn(float ftValue)
	{
		SoundManager.sharedSoundManager().setMusicVolume(ftValue);
	}
	public void setMusicVolumnEnded(float ftValue)
	{
		// The music level is written to storage only here, so the applied volume and the saved
		// volume can differ until this callback runs.
		GameSetting.putValue("MUSIC_VOLUME", ftValue);
	}
	public void setSoundVolumn(float ftValue)
	{
		SoundManager.sharedSoundManager().setEffectVolume(ftValue);
	}
	public void setSoundVolumnEnded(float ftValue)
	{
		// Saves the effect level, which the next visit reads back as the sound slider's start
		// value.
		GameSetting.putValue("SOUND_VOLUME", ftValue);
	}
	
	

	@Override
	public boolean ccTouchesEnded(MotionEvent event) 
	{
		Macros.REPLACE_LAYER_WITH_FADE(this, new MainTitle(), 0.3f, ccColor3B.ccBLACK);
		return super.ccTouchesEnded(event);
	}	
}
