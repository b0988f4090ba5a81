// Stand-in for cocos2d-android's CCLabel: text in a font, kept but not drawn.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode
{
	public enum TextAlignment { LEFT, CENTER }

	private String m_string;
	private ccColor3B m_color = ccColor3B.ccWHITE;

	public static CCLabel makeLabel(String string, CGSize dimensions, TextAlignment alignment, String fontName, float fontSize)
	{
		CCLabel label = makeLabel(string, fontName, fontSize);
		label.m_contentSize = dimensions;
		return label;
	}

	/**
	 * Ignores the font and its size and leaves the content 0 by 0, while cocos2d-android sizes the
	 * label to its text.
	 */
	public static CCLabel makeLabel(String string, String fontName, float fontSize)
	{
		CCLabel label = new CCLabel();
		label.m_string = string;
		label.m_anchor = 0.5f;
		return label;
	}

	public void setString(String string)
	{
		m_string = string;
	}

	public String getString()
	{
		return m_string;
	}

	public void setColor(ccColor3B color)
	{
		m_color = color;
	}
}
