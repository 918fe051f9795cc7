// Stand-in of the 2D engine's font (nothing is drawn).
package org.andengine.opengl.a;

public class e {
}
