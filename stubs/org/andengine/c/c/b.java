// Stand-in of the 2D engine's scene touch listener.
package org.andengine.c.c;

public interface b {
	boolean a(org.andengine.input.a.a_2 event, d area, float localX, float localY);
}
