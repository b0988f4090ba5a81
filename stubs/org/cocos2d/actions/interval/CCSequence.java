// Stand-in for cocos2d-android's CCSequence: runs its actions one after another.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCAction
{
	private final CCAction[] m_actions;
	private int m_current;

	private CCSequence(CCAction[] actions)
	{
		m_actions = actions;
	}

	public static CCSequence actions(CCAction... actions)
	{
		return new CCSequence(actions);
	}

	@Override
	public void start(CCNode target)
	{
		super.start(target);
		m_actions[0].start(target);
	}

	@Override
	public boolean step(float dt)
	{
		while (m_actions[m_current].step(dt))
		{
			if (++m_current == m_actions.length)
				return true;
			m_actions[m_current].start(m_target);
			// Leftover time from the finishing step is dropped here; cocos2d's CCSequence splits
			// time by durations.
			dt = 0;
		}
		return false;
	}
}
