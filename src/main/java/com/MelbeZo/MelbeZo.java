/*
 * Android activity that hosts the cocos2d game. onCreate makes a full-screen GL surface with no
 * title bar. onStart attaches the director, sets up screen scaling, settings and sound, and then
 * runs a scene that holds a splash layer. After half a second the splash starts the background
 * music and rotozooms to the main title. Pausing or destroying the activity releases the sound
 * manager and pauses or ends the director, while resuming only resumes the director.
 */
package com.MelbeZo;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.MelbeZo.common.GameSetting;
import com.MelbeZo.common.Macros;
import com.MelbeZo.common.SoundManager;
import com.CalroTra.R;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCGLSurfaceView;

public class MelbeZo extends Activity 
{
	static
	{
		// The native gdx library loads once when the class loads, before any lifecycle method
		// runs.
		System.loadLibrary("gdx");
	}
	
	private CCGLSurfaceView	mGLSurfaceView;
	
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);

		// Android requires window features to be requested before setContentView, so this call has
		// to come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // Hide the window title bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Create an OpenGL view
		mGLSurfaceView = new CCGLSurfaceView(this);
        setContentView(mGLSurfaceView);
    }

	
	@Override
	protected void onStart()
	{
		super.onStart();
		
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		CCDirector.sharedDirector().setDisplayFPS(false);
		
		// initialize global variable
		Macros.INIT_SIZE_SCALE(displayMetrics);
		GameSetting.initialize();
		SoundManager.initialize();
		
		CCScene pMainScene = CCScene.node();
		pMainScene.addChild(new StartView(), 1);
		CCDirector.sharedDirector().runWithScene(pMainScene);
	}
	
	static class StartView extends CCLayer
	{
		public StartView()
		{
			CCSprite spStart = CCSprite.sprite("splash.png");
			Macros.LOCATE_NODE_CENTER(this, spStart);
			
			// Waits 0.5 seconds and then calls startMenu by name on this layer.
			CCAction act = CCSequence.actions(
				CCDelayTime.action(0.5f),
				CCCallFunc.action(this, "startMenu"));
			runAction(act);
		}
		
		public void startMenu()
		{
			SoundManager.sharedSoundManager().playMusic(R.raw.back);
			Macros.REPLACE_LAYER_WITH_ROTOZOOM(this, new MainTitle(), 1.0f);
		}
	}
	

	@Override
	public void onPause()
	{
		super.onPause();
	    CCDirector.sharedDirector().onPause();
		SoundManager.release();
	}
	
	@Override 
	public void onResume()
	{
		super.onResume();
		CCDirector.sharedDirector().onResume();
	}
	@Override 
	public void onDestroy()
	{
	    super.onDestroy();
		SoundManager.release();
	    CCDirector.sharedDirector().end();
	}
}
