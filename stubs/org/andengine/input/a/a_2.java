// Stand-in of the 2D engine's touch event, at camera coordinates.
package org.andengine.input.a;

public class a_2 {
	private final int action;
	private final float x;
	private final float y;

	public a_2(int action, float x, float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	/** The action: 0 down, 1 up, 2 move. */
	public int e() {
		return action;
	}

	/** True for a down. */
	public boolean f() {
		return action == 0;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
