// Stand-in for cocos2d-android's CCFadeTransition: a fade through a colour.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.ccColor3B;

public class CCFadeTransition extends CCTransitionScene
{
	/**
	 * Only stored; unlike cocos2d-android, nothing fades through it here.
	 */
	public final ccColor3B m_color;

	private CCFadeTransition(float duration, CCScene scene, ccColor3B color)
	{
		super(duration, scene);
		m_color = color;
	}

	public static CCFadeTransition transition(float duration, CCScene scene, ccColor3B color)
	{
		return new CCFadeTransition(duration, scene, color);
	}
}
