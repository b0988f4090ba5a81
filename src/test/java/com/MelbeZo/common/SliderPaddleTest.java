/*
 * Tests a slider of range 10 to 30 directly through its touch methods, with the test itself as the
 * callback target. The asserted positions fit a bar 200 logical units wide centred on the slider's
 * origin: value 15 puts the knob at -50 and a drag to 50 gives 25. A touch off the knob is not
 * claimed and moves then report nothing; once the knob is pressed, moves report through moved()
 * and release through ended(), with values clamped to the range.
 */
package com.MelbeZo.common;

import static com.MelbeZo.common.Host.launch;
import static org.junit.Assert.*;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderPaddleTest
{
	/**
	 * -1 marks a callback that has not been called.
	 */
	private float m_moved = -1, m_ended = -1;

	public void moved(float value)
	{
		m_moved = value;
	}

	public void ended(float value)
	{
		m_ended = value;
	}

	/** A touch at x logical units from the slider's origin. */
	private static MotionEvent at(int action, float x)
	{
		// View y runs downwards, so the window height is GL y 0, the level of the slider, which is
		// left at the origin.
		return MotionEvent.obtain(0, 0, action, x * Macros.m_szScale.width, Macros.m_szWindow.height, 0);
	}

	@Test
	public void valueIsClampedAndFollowsTheKnobBothWays()
	{
		launch();
		SliderPaddle slider = SliderPaddle.make("settings/stats_bar-hd.png", "settings/stats_knob-hd.png", Limit.make(10, 30));
		slider.setCallback(this, "moved", "ended");
		slider.setValue(40);
		assertEquals(30, slider.getValue(), 0);
		slider.setValue(0);
		assertEquals(10, slider.getValue(), 0);
		slider.setValue(15);
		CCNode knob = slider.getChildren().get(1);
		// (15 - 10) / 20 = 0.25 of the way along a bar from -100 to 100 gives -50, times the width
		// scale in real pixels.
		assertEquals(-50 * Macros.m_szScale.width, knob.getPosition().x, 1e-3);

		// x 0 is 50 units right of the knob, so the touch is not claimed and the move that follows
		// is ignored.
		assertFalse(slider.ccTouchesBegan(at(MotionEvent.ACTION_DOWN, 0)));
		assertFalse(slider.ccTouchesMoved(at(MotionEvent.ACTION_MOVE, 0)));
		assertEquals(-1, m_moved, 0);

		assertTrue(slider.ccTouchesBegan(at(MotionEvent.ACTION_DOWN, -50)));
		slider.ccTouchesMoved(at(MotionEvent.ACTION_MOVE, 50));
		assertEquals(25, m_moved, 1e-4);
		assertEquals(50 * Macros.m_szScale.width, knob.getPosition().x, 1e-3);
		assertEquals(-1, m_ended, 0);
		// 500 is far past the bar's end, so the value clamps to 30.
		slider.ccTouchesMoved(at(MotionEvent.ACTION_MOVE, 500));
		assertEquals(30, m_moved, 1e-4);
		assertTrue(slider.ccTouchesEnded(at(MotionEvent.ACTION_UP, 500)));
		assertEquals(30, m_ended, 1e-4);
	}
}
