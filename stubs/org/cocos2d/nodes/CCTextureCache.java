// Stand-in for cocos2d-android's CCTextureCache: one texture per image path until it is removed.
package org.cocos2d.nodes;

import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache
{
	private static final CCTextureCache s_cache = new CCTextureCache();
	private final HashMap<String, CCTexture2D> m_textures = new HashMap<>();

	public static CCTextureCache sharedTextureCache()
	{
		return s_cache;
	}

	public CCTexture2D addImage(String path)
	{
		return m_textures.computeIfAbsent(path, CCTexture2D::new);
	}

	public void removeTexture(CCTexture2D texture)
	{
		m_textures.values().remove(texture);
	}
}
