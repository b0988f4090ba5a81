/*
 * Closed float interval [lower, upper] with tests for where a value falls.
 */
package com.MelbeZo.common;

public class Limit {
    public float lower;
    public float upper;
	public Limit(float lower, float upper) {
		super();
		this.lower = lower;
		this.upper = upper;
	}
    /**
     * The bounds are strict here but inclusive in isInside, so lower itself counts as inside and
     * not as left.
     */
    public boolean isLeft( float v )    { return v < lower; }
    public boolean isRight( float v )    { return v > upper; }
    public boolean isInside( float v )  { return v >= lower && v <= upper; }
    public float length()       { return upper - lower; }
    static public Limit make( float lower, float upper ) { return new Limit( lower, upper ); }
}
