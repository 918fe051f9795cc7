// Stand-in of the 2D engine's rectangle: an entity that shows a texture region (not drawn).
package org.andengine.c.b;

public class b extends org.andengine.c.c_2 {
	private org.andengine.e.a.b.a region;

	public b(float x, float y, float width, float height, org.andengine.opengl.d.e buffers) {
		super(x, y, width, height);
	}

	/** Shows the region. */
	public void b(org.andengine.e.a.b.a region) {
		this.region = region;
	}

	public org.andengine.e.a.b.a getRegion() {
		return region;
	}
}
