/*
 * Static helpers shared by the game: mutable score and trial fields, state constants, and
 * factories that build digit labels and sprites scaled by Macros.m_szScale. The removers evict a
 * node's texture from the shared texture cache and then detach the node with cleanup, so a node
 * from a factory can later be passed to the matching remover.
 */
package com.MelbeZo.common;

import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.types.ccColor3B;

public class Global
{
	public static int TRIAL = 0;
	
	public static final int ST_NONE = 0;
	public static final int ST_SCALE = 1;
	public static final int ST_MOVING = 2;
	public static final int ST_DOWN = 3;
	public static final int ST_NEW = 4;	
	public static int gHighScore = 0;
	public static int gCurScore = 0;
	/**
	 * Chooses a digit atlas by comparing color against the shared ccRED, ccWHITE and ccYELLOW
	 * constants by reference, so callers must pass one of those very objects; each glyph is 15 by
	 * 16 pixels and the glyphs start at character '0'.
	 */
	public static  CCLabelAtlas  GetNumSprite(ccColor3B color, int nNum)
	{	
		CCLabelAtlas spNum = null;
		
		if( color == ccColor3B.ccRED)
		{
			spNum = CCLabelAtlas.label("0123456789","image/store_popup_numbers_red.png",15,16,'0');
		}
		else if(color == ccColor3B.ccWHITE)
		{
			spNum = CCLabelAtlas.label("0123456789","image/yourcoins_white_numbers.png",15,16,'0');
		}
		else if(color == ccColor3B.ccYELLOW)
		{
			spNum = CCLabelAtlas.label("0123456789","image/yourcoins_yellow_numbers.png",15,16,'0');
		}
			
		// The number is drawn as its decimal digits, so 120 shows the glyphs for 1, 2 and 0.
		String string = String.format("%d", nNum);
		spNum.setScaleX(Macros.m_szScale.width);
		spNum.setScaleY(Macros.m_szScale.height);
		spNum.setString(string);
		
		return spNum;
	}
	
	 static public CCSprite mySpriteWithFile(String fileName)
	{
	    CCSprite mySprite = null;
	    // A null file name returns null instead of a sprite.
	    if(fileName != null){
	    	mySprite = CCSprite.sprite(fileName);
	        mySprite.setScaleX(Macros.m_szScale.width);
	        mySprite.setScaleY(Macros.m_szScale.height);
	    }
	    return mySprite;
	}


	 static public void removeSprite( CCSprite sp )
	{
	    if(sp != null)
	    {
	        // The texture is read from the sprite and evicted from the cache before the sprite is
	        // detached and cleaned up.
	        CCTextureCache.sharedTextureCache().removeTexture(sp.getTexture());
	        sp.removeFromParentAndCleanup(true);
	    }
	}
	 
	 static public void removeMenuItemImage( CCMenuItemImage item )
		{
			 CCSprite sprite;
		    if(item != null)
		    {
		    	 // The normal and selected images are both cast to CCSprite, and each is evicted
		    	 // and detached in turn.
		    	 sprite = (CCSprite)item.getNormalImage();
		        CCTextureCache.sharedTextureCache().removeTexture(sprite.getTexture());
		        sprite.removeFromParentAndCleanup(true);
		        
		        sprite = (CCSprite)item.getSelectedImage();
		        CCTextureCache.sharedTextureCache().removeTexture(sprite.getTexture());
		        sprite.removeFromParentAndCleanup(true);
		    }
		}
	 
	 static public void removeLabel( CCBitmapFontAtlas label )
		{
			if(label != null)
		    {
				CCTextureCache.sharedTextureCache().removeTexture(label.getTexture());
				label.removeFromParentAndCleanup(true);
		    }
		}

}
