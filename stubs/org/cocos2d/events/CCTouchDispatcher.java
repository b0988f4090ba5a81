// Stand-in for cocos2d-android's CCTouchDispatcher: targeted delegates, lowest priority first, claim a touch
// in ccTouchesBegan and then get its moves and end, and may swallow it; standard delegates get the rest.
package org.cocos2d.events;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;

public class CCTouchDispatcher
{
	private record Handler(CCLayer delegate, int priority, boolean swallows) {}

	private static final CCTouchDispatcher s_dispatcher = new CCTouchDispatcher();
	private final ArrayList<Handler> m_targeted = new ArrayList<>();
	private final ArrayList<Handler> m_standard = new ArrayList<>();
	private final ArrayList<CCLayer> m_claimed = new ArrayList<>();
	private boolean m_swallowed;

	public static CCTouchDispatcher sharedDispatcher()
	{
		return s_dispatcher;
	}

	public void addTargetedDelegate(CCLayer delegate, int priority, boolean swallows)
	{
		add(m_targeted, new Handler(delegate, priority, swallows));
	}

	public void addDelegate(CCLayer delegate, int priority)
	{
		add(m_standard, new Handler(delegate, priority, false));
	}

	private static void add(ArrayList<Handler> handlers, Handler handler)
	{
		int i = 0;
		while (i < handlers.size() && handlers.get(i).priority <= handler.priority)
			i++;
		handlers.add(i, handler);
	}

	public void removeDelegate(CCLayer delegate)
	{
		m_targeted.removeIf(h -> h.delegate == delegate);
		m_standard.removeIf(h -> h.delegate == delegate);
		m_claimed.remove(delegate);
	}

	public void onTouch(MotionEvent event)
	{
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN)
		{
			m_claimed.clear();
			m_swallowed = false;
			for (Handler h : new ArrayList<>(m_targeted))
			{
				if (!m_swallowed && h.delegate.ccTouchesBegan(event))
				{
					m_claimed.add(h.delegate);
					m_swallowed = h.swallows;
				}
			}
		}
		else
		{
			for (CCLayer delegate : new ArrayList<>(m_claimed))
				touch(delegate, action, event);
		}
		if (m_swallowed)
			return;
		for (Handler h : new ArrayList<>(m_standard))
			touch(h.delegate, action, event);
	}

	private static void touch(CCLayer delegate, int action, MotionEvent event)
	{
		// Only down, move and up reach delegates here; a cancel is dropped, where cocos2d-android
		// calls ccTouchesCancelled.
		if (action == MotionEvent.ACTION_DOWN)
			delegate.ccTouchesBegan(event);
		else if (action == MotionEvent.ACTION_MOVE)
			delegate.ccTouchesMoved(event);
		else if (action == MotionEvent.ACTION_UP)
			delegate.ccTouchesEnded(event);
	}
}
