// Stand-in for cocos2d-android's CCLayer: a node that, with isTouchEnabled_, takes touches from the
// dispatcher while it runs; standard delegate by default.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode
{
	protected boolean isTouchEnabled_;

	public void setIsTouchEnabled(boolean enabled)
	{
		isTouchEnabled_ = enabled;
	}

	/** There are no sensors here, so there is nothing to listen to. */
	public void setIsAccelerometerEnabled(boolean enabled)
	{
	}

	protected void registerWithTouchDispatcher()
	{
		CCTouchDispatcher.sharedDispatcher().addDelegate(this, 0);
	}

	@Override
	public void onEnter()
	{
		if (isTouchEnabled_)
			registerWithTouchDispatcher();
		super.onEnter();
	}

	@Override
	public void onExit()
	{
		CCTouchDispatcher.sharedDispatcher().removeDelegate(this);
		super.onExit();
	}

	public boolean ccTouchesBegan(MotionEvent event)
	{
		return false;
	}

	public boolean ccTouchesMoved(MotionEvent event)
	{
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent event)
	{
		return false;
	}
}
