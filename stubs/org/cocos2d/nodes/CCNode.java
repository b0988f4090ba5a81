// Stand-in for cocos2d-android's CCNode: the scene tree (children by z), its transform without rotation in
// hit tests, enter/exit, actions and methods scheduled by name, stepped by the director each frame. No drawing.
package org.cocos2d.nodes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode
{
	protected CCNode parent_;
	protected CGSize m_contentSize = CGSize.make(0, 0);
	/** Fraction of the content size that the position names; layers and menus keep their origin there. */
	protected float m_anchor;
	private final ArrayList<CCNode> m_children = new ArrayList<>();
	private final ArrayList<CCAction> m_actions = new ArrayList<>();
	private final ArrayList<Method> m_selectors = new ArrayList<>();
	private CGPoint m_position = CGPoint.make(0, 0);
	/**
	 * m_rotation is only stored: unlike cocos2d-android, neither getBoundingBox nor
	 * convertToNodeSpace applies it.
	 */
	private float m_scaleX = 1, m_scaleY = 1, m_rotation;
	private int m_zOrder;
	private boolean m_running;

	public void addChild(CCNode child)
	{
		addChild(child, 0);
	}

	public void addChild(CCNode child, int z)
	{
		int i = 0;
		while (i < m_children.size() && m_children.get(i).m_zOrder <= z)
			i++;
		child.m_zOrder = z;
		child.parent_ = this;
		m_children.add(i, child);
		if (m_running)
			child.onEnter();
	}

	public List<CCNode> getChildren()
	{
		return m_children;
	}

	public void removeFromParentAndCleanup(boolean cleanup)
	{
		if (parent_ == null)
			return;
		parent_.m_children.remove(this);
		parent_ = null;
		if (m_running)
			onExit();
		if (cleanup)
		{
			m_actions.clear();
			m_selectors.clear();
		}
	}

	public void onEnter()
	{
		m_running = true;
		for (CCNode child : new ArrayList<>(m_children))
			child.onEnter();
	}

	public void onExit()
	{
		for (CCNode child : new ArrayList<>(m_children))
			child.onExit();
		m_running = false;
	}

	public void runAction(CCAction action)
	{
		action.start(this);
		m_actions.add(action);
	}

	/** Calls the public method(float) of that name every frame while the node runs. */
	public void schedule(String selector)
	{
		try {
			m_selectors.add(getClass().getMethod(selector, float.class));
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
	}

	public void unscheduleAllSelectors()
	{
		m_selectors.clear();
	}

	/**
	 * Steps actions, then scheduled methods, then running children depth first, all with the same
	 * dt, where cocos2d-android drives these through its separate action manager and scheduler.
	 */
	void tick(float dt)
	{
		for (CCAction action : new ArrayList<>(m_actions))
			if (action.step(dt))
				m_actions.remove(action);
		for (Method method : new ArrayList<>(m_selectors))
		{
			try {
				method.invoke(this, dt);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		for (CCNode child : new ArrayList<>(m_children))
			if (child.m_running)
				child.tick(dt);
	}

	public void setPosition(float x, float y)
	{
		m_position = CGPoint.make(x, y);
	}

	public void setPosition(CGPoint position)
	{
		setPosition(position.x, position.y);
	}

	public CGPoint getPosition()
	{
		return m_position;
	}

	public void setScale(float scale)
	{
		m_scaleX = m_scaleY = scale;
	}

	public void setScaleX(float scale)
	{
		m_scaleX = scale;
	}

	public void setScaleY(float scale)
	{
		m_scaleY = scale;
	}

	public float getScaleY()
	{
		return m_scaleY;
	}

	public void setRotation(float degrees)
	{
		m_rotation = degrees;
	}

	public CGSize getContentSize()
	{
		return m_contentSize;
	}

	/** The scaled content in the parent's space. */
	public CGRect getBoundingBox()
	{
		float w = m_contentSize.width * m_scaleX, h = m_contentSize.height * m_scaleY;
		return CGRect.make(m_position.x - w * m_anchor, m_position.y - h * m_anchor, w, h);
	}

	public CGPoint convertToNodeSpace(CGPoint world)
	{
		CGPoint p = parent_ == null ? world : parent_.convertToNodeSpace(world);
		return CGPoint.make((p.x - m_position.x) / m_scaleX + m_contentSize.width * m_anchor,
			(p.y - m_position.y) / m_scaleY + m_contentSize.height * m_anchor);
	}
}
