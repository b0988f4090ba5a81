// Stand-in for cocos2d-android's CGPoint: a point in pixels.
package org.cocos2d.types;

public class CGPoint
{
	public float x, y;

	public static CGPoint make(float x, float y)
	{
		CGPoint p = new CGPoint();
		p.x = x;
		p.y = y;
		return p;
	}

	public static CGPoint ccp(float x, float y)
	{
		return make(x, y);
	}
}
