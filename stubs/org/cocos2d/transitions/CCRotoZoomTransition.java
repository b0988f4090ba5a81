// Stand-in for cocos2d-android's CCRotoZoomTransition: the outgoing scene spins and shrinks away.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCRotoZoomTransition extends CCTransitionScene
{
	private CCRotoZoomTransition(float duration, CCScene scene)
	{
		super(duration, scene);
	}

	public static CCRotoZoomTransition transition(float duration, CCScene scene)
	{
		return new CCRotoZoomTransition(duration, scene);
	}
}
