// Stand-in for cocos2d-android's ccMacros.
package org.cocos2d.config;

public class ccMacros
{
	public static float CC_RADIANS_TO_DEGREES(float radians)
	{
		return radians * 180.f / (float)Math.PI;
	}
}
