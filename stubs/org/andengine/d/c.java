// Stand-in of the 2D engine's scene callback, which gives the engine its first scene.
package org.andengine.d;

public interface c {
	void a(org.andengine.c.c.a_2 scene);
}
