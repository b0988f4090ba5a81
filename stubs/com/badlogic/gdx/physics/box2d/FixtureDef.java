// Stand-in for libGDX's Box2D FixtureDef.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef
{
	public PolygonShape shape;
	public float density;
	public float friction = 0.2f;
}
