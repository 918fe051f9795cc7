// Stand-in of the 2D engine's horizontal alignment.
package org.andengine.e.a.a;

public enum a {
	LEFT
}
