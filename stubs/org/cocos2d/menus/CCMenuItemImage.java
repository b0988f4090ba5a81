// Stand-in for cocos2d-android's CCMenuItemImage: a button the size of its normal image that calls a
// public method without arguments, found by name, on its target.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCNode
{
	private final CCSprite m_normal, m_selected;
	private final Object m_target;
	private final String m_selector;

	private CCMenuItemImage(String normal, String selected, Object target, String selector)
	{
		m_normal = CCSprite.sprite(normal);
		m_selected = CCSprite.sprite(selected);
		addChild(m_normal);
		addChild(m_selected);
		m_contentSize = m_normal.getContentSize();
		m_anchor = 0.5f;
		m_target = target;
		m_selector = selector;
	}

	public static CCMenuItemImage item(String normal, String selected, Object target, String selector)
	{
		return new CCMenuItemImage(normal, selected, target, selector);
	}

	public CCNode getNormalImage()
	{
		return m_normal;
	}

	public CCNode getSelectedImage()
	{
		return m_selected;
	}

	void activate()
	{
		try {
			m_target.getClass().getMethod(m_selector).invoke(m_target);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
