// Stand-in for cocos2d-android's CCMenu: a layer of items that claims, as a swallowing targeted delegate,
// a touch that begins on an item, and activates the item when the touch ends on it.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCMenu extends CCLayer
{
	private CCMenuItemImage m_pressed;

	public static CCMenu menu(CCMenuItemImage... items)
	{
		CCMenu menu = new CCMenu();
		for (CCMenuItemImage item : items)
			menu.addChild(item);
		menu.isTouchEnabled_ = true;
		return menu;
	}

	/** Stacks the items from the top down, centred on the menu's position. */
	public void alignItemsVertically(float padding)
	{
		float height = -padding;
		for (CCNode item : getChildren())
			height += item.getBoundingBox().size.height + padding;
		float y = height / 2;
		for (CCNode item : getChildren())
		{
			float h = item.getBoundingBox().size.height;
			item.setPosition(0, y - h / 2);
			y -= h + padding;
		}
	}

	/** Lines the items up from left to right, centred on the menu's position. */
	public void alignItemsHorizontally(float padding)
	{
		float width = -padding;
		for (CCNode item : getChildren())
			width += item.getBoundingBox().size.width + padding;
		float x = -width / 2;
		for (CCNode item : getChildren())
		{
			float w = item.getBoundingBox().size.width;
			item.setPosition(x + w / 2, 0);
			x += w + padding;
		}
	}

	@Override
	protected void registerWithTouchDispatcher()
	{
		CCTouchDispatcher.sharedDispatcher().addTargetedDelegate(this, -128, true);
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		m_pressed = itemAt(event);
		return m_pressed != null;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		if (m_pressed != null && m_pressed == itemAt(event))
			m_pressed.activate();
		m_pressed = null;
		return true;
	}

	private CCMenuItemImage itemAt(MotionEvent event)
	{
		CGPoint p = convertToNodeSpace(CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY())));
		for (CCNode item : getChildren())
			if (CGRect.containsPoint(item.getBoundingBox(), p))
				return (CCMenuItemImage)item;
		return null;
	}
}
