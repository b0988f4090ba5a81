// Stand-in for libGDX's Box2D Body, handing on to a jbox2d body.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

public class Body
{
	private final org.jbox2d.dynamics.Body m_body;
	private Object m_userData;

	Body(org.jbox2d.dynamics.Body body)
	{
		m_body = body;
		body.setUserData(this);
	}

	public void createFixture(PolygonShape shape, float density)
	{
		m_body.createFixture(shape.m_shape, density);
	}

	public void createFixture(FixtureDef def)
	{
		org.jbox2d.dynamics.FixtureDef fixture = new org.jbox2d.dynamics.FixtureDef();
		fixture.shape = def.shape.m_shape;
		fixture.density = def.density;
		fixture.friction = def.friction;
		m_body.createFixture(fixture);
	}

	public void setUserData(Object userData)
	{
		m_userData = userData;
	}

	public Object getUserData()
	{
		return m_userData;
	}

	/**
	 * Returns a new Vector2 on each call, whereas libGDX hands back the same reused instance each
	 * time.
	 */
	public Vector2 getPosition()
	{
		Vec2 p = m_body.getPosition();
		return new Vector2(p.x, p.y);
	}

	public float getAngle()
	{
		return m_body.getAngle();
	}

	public void setActive(boolean flag)
	{
		m_body.setActive(flag);
	}
}
