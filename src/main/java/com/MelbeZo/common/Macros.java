/*
 * Converts between three coordinate spaces: logical units of a 320x480 screen, real pixels of the
 * device window, and Box2D metres of PTM_RATIO real pixels each. INIT_SIZE_SCALE sets the shared
 * window size and per-axis scale that every conversion reads, so it must run before layout; until
 * then the scale is 1 and logical and real coincide. The placement helpers convert a logical point
 * and set it on a node, optionally adding it to a parent. The REPLACE_LAYER methods wrap the
 * target layer in a new scene and hand it to the director, plainly or through a transition.
 */
package com.MelbeZo.common;

import android.util.DisplayMetrics;

import com.badlogic.gdx.math.Vector2;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.transitions.CCRotoZoomTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * Screens are laid out in logical 320x480 units; nodes are placed in real pixels. Box2D works in metres of
 * PTM_RATIO real pixels.
 */
public class Macros
{
	public static final float LOGICAL_WIDTH = 320;
	public static final float LOGICAL_HEIGHT = 480;
	public static final float PTM_RATIO = 32;

	public static CGSize m_szWindow = CGSize.make(LOGICAL_WIDTH, LOGICAL_HEIGHT);
	public static CGSize m_szScale = CGSize.make(1, 1);
	/**
	 * Stays in logical units and is not changed by INIT_SIZE_SCALE; LOCATE_NODE_CENTER converts it
	 * when placing, so (160, 240) becomes (360, 640) on a 720x1280 window.
	 */
	public static CGPoint m_ptCenter = CGPoint.ccp(LOGICAL_WIDTH / 2, LOGICAL_HEIGHT / 2);

	public static void INIT_SIZE_SCALE(DisplayMetrics displayMetrics)
	{
		m_szWindow = CGSize.make(displayMetrics.widthPixels, displayMetrics.heightPixels);
		// The axes scale independently, so the aspect ratio is not kept: a 720x1280 window gives
		// 2.25 across and about 2.667 up.
		m_szScale = CGSize.make(m_szWindow.width / LOGICAL_WIDTH, m_szWindow.height / LOGICAL_HEIGHT);
	}

	public static float LOGICAL_TO_REAL_Y(float y)
	{
		return y * m_szScale.height;
	}

	public static CGPoint LOGICAL_TO_REAL(CGPoint pt)
	{
		return CGPoint.ccp(pt.x * m_szScale.width, LOGICAL_TO_REAL_Y(pt.y));
	}

	public static CGPoint REAL_TO_LOGICAL(CGPoint pt)
	{
		// Inverse of LOGICAL_TO_REAL; with the scale above, real (360, 640) gives logical (160,
		// 240).
		return CGPoint.ccp(pt.x / m_szScale.width, pt.y / m_szScale.height);
	}

	public static void POSITION_NODE(CCNode node, float x, float y)
	{
		node.setPosition(LOGICAL_TO_REAL(CGPoint.ccp(x, y)));
	}

	public static void POSITION_NODE_RATIO(CCNode node, float xRatio, float yRatio)
	{
		// Ratios of the real window skip the scale: 0.5, 0.5 is the centre on any device.
		node.setPosition(m_szWindow.width * xRatio, m_szWindow.height * yRatio);
	}

	public static void LOCATE_NODE(CCNode parent, CCNode node, float x, float y)
	{
		POSITION_NODE(node, x, y);
		parent.addChild(node);
	}

	public static void LOCATE_NODE(CCNode parent, CCNode node, CGPoint pt)
	{
		LOCATE_NODE(parent, node, pt.x, pt.y);
	}

	public static void LOCATE_NODE_CENTER(CCNode parent, CCNode node)
	{
		LOCATE_NODE(parent, node, m_ptCenter);
	}

	/**
	 * Stretches the node by the per-axis scale, so art drawn for 320x480 fills the same share of
	 * the window.
	 */
	public static void CORRECT_SCALE(CCNode node)
	{
		node.setScaleX(m_szScale.width);
		node.setScaleY(m_szScale.height);
	}

	public static CCLabel MAKE_LABEL(String text, String fontName, float fontSize, ccColor3B color)
	{
		CCLabel label = CCLabel.makeLabel(text, fontName, fontSize);
		label.setColor(color);
		return label;
	}

	/**
	 * Logical to real, then real pixels over PTM_RATIO: logical (160, 240) on 720x1280 is real
	 * (360, 640), or (11.25, 20) metres.
	 */
	public static Vector2 LOGICAL_TO_WORLD(CGPoint pt)
	{
		CGPoint real = LOGICAL_TO_REAL(pt);
		return new Vector2(real.x / PTM_RATIO, real.y / PTM_RATIO);
	}

	public static float WORLD_TO_REAL(float metres)
	{
		return metres * PTM_RATIO;
	}

	/**
	 * Only the height scale is used, so this suits vertical distances: 10 metres is 320 real
	 * pixels, about 120 logical units at a 2.667 height scale.
	 */
	public static float WORLD_TO_LOGICAL_Y(float metres)
	{
		return WORLD_TO_REAL(metres) / m_szScale.height;
	}

	/**
	 * Each call builds a new scene holding only the given layer, so that layer is the scene's
	 * first child.
	 */
	private static CCScene SCENE_OF(CCLayer layer)
	{
		CCScene scene = CCScene.node();
		scene.addChild(layer);
		return scene;
	}

	public static void REPLACE_LAYER(CCLayer from, CCLayer to)
	{
		CCDirector.sharedDirector().replaceScene(SCENE_OF(to));
	}

	public static void REPLACE_LAYER_WITH_FADE(CCLayer from, CCLayer to, float duration, ccColor3B color)
	{
		// The scene fades through color for duration seconds before the new one shows.
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(duration, SCENE_OF(to), color));
	}

	public static void REPLACE_LAYER_WITH_ROTOZOOM(CCLayer from, CCLayer to, float duration)
	{
		CCDirector.sharedDirector().replaceScene(CCRotoZoomTransition.transition(duration, SCENE_OF(to)));
	}
}
