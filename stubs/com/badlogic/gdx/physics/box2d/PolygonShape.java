// Stand-in for libGDX's Box2D PolygonShape with the older setAsEdge; an edge becomes a jbox2d EdgeShape.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.collision.shapes.EdgeShape;
import org.jbox2d.collision.shapes.Shape;
import org.jbox2d.common.Vec2;

public class PolygonShape
{
	Shape m_shape;

	public void setAsEdge(Vector2 v1, Vector2 v2)
	{
		EdgeShape edge = new EdgeShape();
		edge.set(new Vec2(v1.x, v1.y), new Vec2(v2.x, v2.y));
		m_shape = edge;
	}

	public void setAsBox(float hx, float hy)
	{
		org.jbox2d.collision.shapes.PolygonShape box = new org.jbox2d.collision.shapes.PolygonShape();
		box.setAsBox(hx, hy);
		m_shape = box;
	}

	public void dispose()
	{
		m_shape = null;
	}
}
