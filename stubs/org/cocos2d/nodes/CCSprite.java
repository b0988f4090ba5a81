// Stand-in for cocos2d-android's CCSprite: a node the size of its texture, positioned by its centre.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

public class CCSprite extends CCNode
{
	private final CCTexture2D m_texture;

	protected CCSprite(CCTexture2D texture)
	{
		m_texture = texture;
		m_contentSize = texture.getContentSize();
		m_anchor = 0.5f;
	}

	public static CCSprite sprite(String path)
	{
		return new CCSprite(CCTextureCache.sharedTextureCache().addImage(path));
	}

	public CCTexture2D getTexture()
	{
		return m_texture;
	}
}
