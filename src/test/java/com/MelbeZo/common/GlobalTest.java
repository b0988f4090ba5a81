/*
 * Exercises the Global helpers after a launch. GetNumSprite must draw each colour from its own
 * digit image, lay out "305" 45 wide and scale it by the window's height scale; mySpriteWithFile
 * scales the same way. The remove helpers must detach the node from its parent and drop its
 * texture from the shared cache, which the test detects because addImage then builds a new texture
 * instead of returning the old one.
 */
package com.MelbeZo.common;

import static com.MelbeZo.common.Host.launch;
import static org.junit.Assert.*;

import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.types.ccColor3B;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest
{
	@Test
	public void numbersComeFromTheirDigitImagesAndRemovalDropsTextures()
	{
		launch();
		CCTextureCache cache = CCTextureCache.sharedTextureCache();
		ccColor3B[] colors = { ccColor3B.ccRED, ccColor3B.ccWHITE, ccColor3B.ccYELLOW };
		String[] images = { "image/store_popup_numbers_red.png", "image/yourcoins_white_numbers.png", "image/yourcoins_yellow_numbers.png" };
		for (int i = 0; i < 3; i++)
		{
			CCLabelAtlas number = Global.GetNumSprite(colors[i], 305);
			// addImage returns the already cached texture for a loaded path, so sameness proves
			// which image the number uses.
			assertSame(cache.addImage(images[i]), number.getTexture());
			assertEquals("305", number.getString());
			// 45 for three characters, 15 per digit in the atlas.
			assertEquals(45, number.getContentSize().width, 0);
			assertEquals(Macros.m_szScale.height, number.getScaleY(), 0);
		}

		CCNode parent = new CCNode();
		CCSprite sprite = Global.mySpriteWithFile("0.png");
		assertEquals(Macros.m_szScale.height, sprite.getScaleY(), 0);
		parent.addChild(sprite);
		Global.removeSprite(sprite);
		assertTrue(parent.getChildren().isEmpty());
		assertNotSame(sprite.getTexture(), cache.addImage("0.png"));

		// The item is never activated, so any public method name serves as its selector.
		CCMenuItemImage item = CCMenuItemImage.item("btn_play0.png", "btn_play1.png", this, "toString");
		CCSprite selected = (CCSprite)item.getSelectedImage();
		Global.removeMenuItemImage(item);
		assertTrue(item.getChildren().isEmpty());
		assertNotSame(selected.getTexture(), cache.addImage("btn_play1.png"));

		// Passes only if a null label is ignored without throwing.
		Global.removeLabel(null);
		CCBitmapFontAtlas label = new CCBitmapFontAtlas(cache.addImage("1.png")) {};
		parent.addChild(label);
		Global.removeLabel(label);
		assertTrue(parent.getChildren().isEmpty());
		assertNotSame(label.getTexture(), cache.addImage("1.png"));
	}
}
