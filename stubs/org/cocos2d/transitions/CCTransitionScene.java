// Stand-in for cocos2d-android's CCTransitionScene: runs for its duration, then the director runs the
// incoming scene. Nothing is drawn, so the outgoing scene has left when the transition starts.
package org.cocos2d.transitions;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class CCTransitionScene extends CCScene
{
	private final float m_duration;
	private final CCScene m_inScene;

	protected CCTransitionScene(float duration, CCScene inScene)
	{
		m_duration = duration;
		m_inScene = inScene;
	}

	@Override
	public void onEnter()
	{
		super.onEnter();
		runAction(CCSequence.actions(CCDelayTime.action(m_duration), CCCallFunc.action(this, "finish")));
	}

	public void finish()
	{
		CCDirector.sharedDirector().replaceScene(m_inScene);
	}
}
