// Stand-in for libGDX's Box2D BodyDef.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

public class BodyDef
{
	/**
	 * Only two body types, where libGDX also has KinematicBody.
	 */
	public enum BodyType { StaticBody, DynamicBody }

	public BodyType type = BodyType.StaticBody;
	public final Vector2 position = new Vector2();

	org.jbox2d.dynamics.BodyDef toJbox2d()
	{
		org.jbox2d.dynamics.BodyDef def = new org.jbox2d.dynamics.BodyDef();
		def.type = type == BodyType.DynamicBody ? org.jbox2d.dynamics.BodyType.DYNAMIC : org.jbox2d.dynamics.BodyType.STATIC;
		def.position = new Vec2(position.x, position.y);
		return def;
	}
}
