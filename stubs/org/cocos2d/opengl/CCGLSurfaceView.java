// Stand-in for cocos2d-android's CCGLSurfaceView: a plain view that hands its touches to the dispatcher.
// Nothing is rendered.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.events.CCTouchDispatcher;

public class CCGLSurfaceView extends View
{
	public CCGLSurfaceView(Context context)
	{
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		CCTouchDispatcher.sharedDispatcher().onTouch(event);
		return true;
	}
}
