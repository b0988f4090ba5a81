// Stand-in for cocos2d-android's CCDelayTime: does nothing for its duration.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

public class CCDelayTime extends CCAction
{
	private final float m_duration;
	private float m_elapsed;

	private CCDelayTime(float duration)
	{
		m_duration = duration;
	}

	public static CCDelayTime action(float duration)
	{
		return new CCDelayTime(duration);
	}

	@Override
	public boolean step(float dt)
	{
		m_elapsed += dt;
		return m_elapsed >= m_duration;
	}
}
