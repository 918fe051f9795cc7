// Stand-in of the 2D engine's touch area.
package org.andengine.c.c;

public interface d {
	/** The area's own handler; true keeps the touch from the scene's listener. */
	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);

	boolean contains(float sceneX, float sceneY);
}
