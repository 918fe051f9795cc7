// Stand-in of the 2D engine's gradient mask: a rectangle shaded between two regions.
package org.andengine.c.b;

public class a_2 extends b {
	private org.andengine.e.a.b.a to;
	private float fromAlpha;
	private float toAlpha;

	public a_2(float x, float y, float width, float height, org.andengine.opengl.d.e buffers) {
		super(x, y, width, height, buffers);
	}

	/** Shades from the first region at the first alpha to the second at the second. */
	public void a(org.andengine.e.a.b.a from, org.andengine.e.a.b.a to, float fromAlpha, float toAlpha) {
		b(from);
		this.to = to;
		this.fromAlpha = fromAlpha;
		this.toAlpha = toAlpha;
	}
}
