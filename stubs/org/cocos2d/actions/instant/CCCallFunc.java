// Stand-in for cocos2d-android's CCCallFunc: calls a public method without arguments, found by name.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCAction;

public class CCCallFunc extends CCAction
{
	private final Object m_callee;
	private final String m_selector;

	private CCCallFunc(Object callee, String selector)
	{
		m_callee = callee;
		m_selector = selector;
	}

	public static CCCallFunc action(Object target, String selector)
	{
		return new CCCallFunc(target, selector);
	}

	@Override
	public boolean step(float dt)
	{
		try {
			// Looked up on each step here, and a failure throws; cocos2d-android looks the method
			// up when the action is created.
			m_callee.getClass().getMethod(m_selector).invoke(m_callee);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return true;
	}
}
