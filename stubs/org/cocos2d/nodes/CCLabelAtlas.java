// Stand-in for cocos2d-android's CCLabelAtlas: a string shown in cells of a character image, one cell of
// itemWidth x itemHeight a character from startChar on. The cells are not drawn.
package org.cocos2d.nodes;

public class CCLabelAtlas extends CCSprite
{
	private final int m_itemWidth, m_itemHeight;
	private String m_string;

	private CCLabelAtlas(String charMapFile, int itemWidth, int itemHeight)
	{
		super(CCTextureCache.sharedTextureCache().addImage(charMapFile));
		m_itemWidth = itemWidth;
		m_itemHeight = itemHeight;
	}

	public static CCLabelAtlas label(String string, String charMapFile, int itemWidth, int itemHeight, char startChar)
	{
		CCLabelAtlas label = new CCLabelAtlas(charMapFile, itemWidth, itemHeight);
		label.setString(string);
		return label;
	}

	public void setString(String string)
	{
		m_string = string;
		m_contentSize.width = string.length() * m_itemWidth;
		m_contentSize.height = m_itemHeight;
	}

	public String getString()
	{
		return m_string;
	}
}
