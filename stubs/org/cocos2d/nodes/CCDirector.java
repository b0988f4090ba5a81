// Stand-in for cocos2d-android's CCDirector: runs frames on the main looper while resumed, stepping the
// running scene, and swaps in a new scene at the next frame. No drawing.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;

public class CCDirector
{
	private static final CCDirector s_director = new CCDirector();
	private static final long FRAME_MILLIS = 16;
	private final Runnable m_frame = this::frame;
	private Handler m_handler;
	private View m_view;
	private CCScene m_running, m_next;
	private long m_lastFrame;

	public static CCDirector sharedDirector()
	{
		return s_director;
	}

	public void attachInView(View view)
	{
		m_view = view;
		m_handler = new Handler(Looper.getMainLooper());
		onResume();
	}

	public Activity getActivity()
	{
		return (Activity)m_view.getContext();
	}

	/** Frames are not drawn, so there is no rate to show. */
	public void setDisplayFPS(boolean show)
	{
	}

	/**
	 * cocos2d-android flips y against its own surface size, but this stub uses the display's full
	 * pixel height, so points shift when the view does not fill the display.
	 */
	public CGPoint convertToGL(CGPoint view)
	{
		DisplayMetrics metrics = m_view.getResources().getDisplayMetrics();
		return CGPoint.make(view.x, metrics.heightPixels - view.y);
	}

	public void runWithScene(CCScene scene)
	{
		replaceScene(scene);
	}

	public void replaceScene(CCScene scene)
	{
		m_next = scene;
	}

	public CCScene getRunningScene()
	{
		return m_running;
	}

	public void onPause()
	{
		m_handler.removeCallbacks(m_frame);
	}

	public void onResume()
	{
		onPause();
		m_lastFrame = SystemClock.uptimeMillis();
		m_handler.postDelayed(m_frame, FRAME_MILLIS);
	}

	public void end()
	{
		onPause();
		if (m_running != null)
			m_running.onExit();
		m_running = m_next = null;
	}

	private void frame()
	{
		long now = SystemClock.uptimeMillis();
		float dt = (now - m_lastFrame) / 1000.f;
		m_lastFrame = now;
		if (m_next != null)
		{
			if (m_running != null)
				m_running.onExit();
			m_running = m_next;
			m_next = null;
			m_running.onEnter();
		}
		if (m_running != null)
			((CCNode)m_running).tick(dt);
		m_handler.postDelayed(m_frame, FRAME_MILLIS);
	}
}
