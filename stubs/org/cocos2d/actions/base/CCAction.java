// Stand-in for cocos2d-android's CCAction: an action that a node steps once a frame while it runs.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction
{
	protected CCNode m_target;

	public void start(CCNode target)
	{
		m_target = target;
	}

	/** Advances the action by dt seconds; true once it is done. */
	public abstract boolean step(float dt);
}
