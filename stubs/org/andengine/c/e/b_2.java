// Stand-in of the 2D engine's text: an entity that holds the string it shows (not drawn).
package org.andengine.c.e;

public class b_2 extends org.andengine.c.c_2 {
	private String text;
	private float wrapWidth;
	private org.andengine.e.a.a.a alignment;

	public b_2(float x, float y, org.andengine.opengl.a.e font, CharSequence text, int maxLength,
			org.andengine.opengl.d.e buffers) {
		super(x, y, 0, 0);
		this.text = text.toString();
	}

	/** The text. */
	public String c() {
		return text;
	}

	/** Sets the text. */
	public void a(CharSequence text) {
		// No length check here; the engine's text throws past its maxLength.
		this.text = text.toString();
	}

	/** Sets the width that the text wraps at. */
	public void h(float width) {
		wrapWidth = width;
	}

	/** Sets the alignment. */
	public void a(org.andengine.e.a.a.a alignment) {
		this.alignment = alignment;
	}
}
