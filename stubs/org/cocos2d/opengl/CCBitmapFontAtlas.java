// Stand-in for cocos2d-android's CCBitmapFontAtlas: a label drawn from its font's texture. Nothing in the
// game makes one, so it has no factory.
package org.cocos2d.opengl;

import org.cocos2d.nodes.CCSprite;

public class CCBitmapFontAtlas extends CCSprite
{
	protected CCBitmapFontAtlas(CCTexture2D texture)
	{
		super(texture);
	}
}
