/*
 * Horizontal slider built as a touch layer: the knob's x runs from minus half to plus half the bar
 * width and maps linearly onto the value range. A touch on the knob captures it. Dragging moves
 * the knob and recomputes the value, and release frees the knob. Both steps report the value by
 * reflection to the methods named in setCallback, which must be called before any drag.
 */
package com.MelbeZo.common;

import android.view.MotionEvent;

import java.lang.reflect.Method;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class SliderPaddle extends CCLayer
{
    private float m_ftValue = 0.5f;         // Cur Value
    private Limit m_limitValue = Limit.make(0.f, 1.f);         // Min & Max
    private CCSprite m_sprtBar;         // Bar Image
    private CCSprite m_sprtKnob;        // Knob Image
    private float m_ftBarLength = 1.f;      // Bar Length
    private boolean m_bKnobCaptured = false;   // Can Move Knob

    private Object m_target;        // Callback
    private String m_TouchMoveMethod;      // Move Call Method
    private String m_TouchEndedMethod;     // End Call Method

    public SliderPaddle( String Bar, String Knob, Limit limitValue ) {
      m_sprtBar = CCSprite.sprite( Bar );
      Macros.LOCATE_NODE( this, m_sprtBar, 0.f, 0.f );

	  m_sprtKnob = CCSprite.sprite( Knob);
      Macros.CORRECT_SCALE( m_sprtKnob );
      addChild( m_sprtKnob );
      setIsTouchEnabled( true );

      m_limitValue = limitValue;
      // The bar's unscaled content width sets the knob's travel, and it must be known before
      // update places the knob.
      m_ftBarLength = m_sprtBar.getContentSize().width;

      update();
    }

    public void setCallback( Object target, String TouchMoveMethod, String TouchEndedMethod  ) {
      m_target = target;
      m_TouchMoveMethod = TouchMoveMethod;
      m_TouchEndedMethod = TouchEndedMethod;
    }


    static public SliderPaddle make( String Bar, String Knob, Limit limitValue ) {
      return new SliderPaddle( Bar, Knob, limitValue);
    }

    /**
     * Clamps into the limit, so with limits 0 and 1 a value of 1.5 becomes 1.
     */
    public void setValue( float fValue ) {
      m_ftValue = fValue;
      if( m_limitValue.isLeft(m_ftValue) )
        m_ftValue = m_limitValue.lower;
      if( m_limitValue.isRight(m_ftValue) )
        m_ftValue = m_limitValue.upper;
      update();
    }

    public float getValue() {
      return m_ftValue;
    }

    private void update() {
      // Maps the value to knob x: a bar width of 200, limits 0 to 1 and a value of 0.5 give -100 +
      // 200 * 0.5 = 0, the bar centre.
      Macros.POSITION_NODE( m_sprtKnob, -m_ftBarLength / 2.f + m_ftBarLength * ( ( m_ftValue - m_limitValue.lower ) / m_limitValue.length() ), 0.f );
    }

    public boolean ccTouchesBegan(MotionEvent event) {
      CGPoint ptTouch = convertToNodeSpace( CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY() ) ) );
      // Only a touch inside the knob's bounding box starts a drag, and returning true claims the
      // touch.
      if( CGRect.containsPoint( m_sprtKnob.getBoundingBox(), ptTouch ) ) {
        m_bKnobCaptured = true;
        return true;
      }
      return false;
    }

    public boolean ccTouchesMoved(MotionEvent event) {
      CGPoint ptTouch = Macros.REAL_TO_LOGICAL( convertToNodeSpace( CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY() ) ) ) );
      if( m_bKnobCaptured ) {
        float ftOffset = ptTouch.x;
        if( (ftOffset) < -m_ftBarLength / 2 )
          ftOffset = -m_ftBarLength / 2;
         if( (ftOffset) > m_ftBarLength / 2 )
            ftOffset = m_ftBarLength / 2;
        Macros.POSITION_NODE( m_sprtKnob,
          ftOffset,
          0.f );

        // This inverts update: with a width of 200, limits 0 to 1 and an offset of 50, the value
        // is (100 + 50) / 200 = 0.75.
        m_ftValue = m_limitValue.lower + m_limitValue.length() * ( m_ftBarLength / 2.f + ftOffset ) / m_ftBarLength;
        
        Method invocation;
		try {
			Class<?> cls = m_target.getClass();
			// Looks up a public method that takes one primitive float, and the value is boxed for
			// invoke. A missing method or a failing call is only printed, so the touch is still
			// reported as handled.
			invocation = cls.getMethod( m_TouchMoveMethod, new Class[] { float.class } );
			try {
				invocation.invoke(m_target, new Object[] { m_ftValue });
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}

        return true;
      }

      return false;
    }

    public boolean ccTouchesEnded(MotionEvent event) {
      if( m_bKnobCaptured ) {
        // Cleared first, so further moves are ignored until a new touch lands on the knob.
        m_bKnobCaptured = false;

        Method invocation;
		try {
			Class<?> cls = m_target.getClass();
			invocation = cls.getMethod( m_TouchEndedMethod, new Class[] { float.class } );
			try {
				invocation.invoke(m_target, new Object[] { m_ftValue });
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}

        return true;
      }

      return false;
    }
    
    @Override
    protected void registerWithTouchDispatcher() {
      // The priority -2147483647 places this delegate ahead of delegates with ordinary priorities.
      // Because it swallows touches, a touch claimed in ccTouchesBegan reaches no other delegate.
      CCTouchDispatcher.sharedDispatcher().addTargetedDelegate(this, -2147483647, true);
    }
  };
