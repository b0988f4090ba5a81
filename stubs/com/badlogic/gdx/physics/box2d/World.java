// Stand-in for libGDX's Box2D World with the older API the game calls (getBodies() as an iterator);
// the physics is jbox2d's.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.Iterator;

import org.jbox2d.common.Vec2;

public class World
{
	final org.jbox2d.dynamics.World m_world;

	public World(Vector2 gravity, boolean doSleep)
	{
		m_world = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
		m_world.setAllowSleep(doSleep);
	}

	public void setContinuousPhysics(boolean flag)
	{
		m_world.setContinuousPhysics(flag);
	}

	public Body createBody(BodyDef def)
	{
		return new Body(m_world.createBody(def.toJbox2d()));
	}

	public void step(float timeStep, int velocityIterations, int positionIterations)
	{
		m_world.step(timeStep, velocityIterations, positionIterations);
	}

	public Iterator<Body> getBodies()
	{
		ArrayList<Body> bodies = new ArrayList<>();
		for (org.jbox2d.dynamics.Body b = m_world.getBodyList(); b != null; b = b.getNext())
			bodies.add((Body)b.getUserData());
		return bodies.iterator();
	}

	/** Destroys every body: jbox2d holds no native memory to free. */
	public void dispose()
	{
		while (m_world.getBodyList() != null)
			m_world.destroyBody(m_world.getBodyList());
	}
}
