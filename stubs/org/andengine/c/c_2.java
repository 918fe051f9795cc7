// Stand-in of the 2D engine's entity: a node of the scene graph, centred on its x, y (relative to
// its parent's lower left corner), with visibility, alpha, scale, colour, children and modifiers
// that run over engine time. It draws nothing.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class c_2 implements org.andengine.c.c.d {
	private final List<c_2> children = new ArrayList<>();
	private final List<org.andengine.c.a.f> modifiers = new ArrayList<>();
	private final float width;
	private final float height;
	private c_2 parent;
	private float x;
	private float y;
	private boolean visible = true;
	private float alpha = 1;
	private float scale = 1;
	private final float[] colour = {1, 1, 1};
	private boolean flag;

	public c_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Sets visibility. */
	public void a(boolean visible) {
		this.visible = visible;
	}

	/** Is visible. */
	public boolean o() {
		return visible;
	}

	/** Sets alpha. */
	public void f(float alpha) {
		this.alpha = alpha;
	}

	/** Sets scale. */
	public void e(float scale) {
		this.scale = scale;
	}

	/** The x. */
	public float s() {
		return x;
	}

	/** Clears the modifiers. */
	public void A() {
		modifiers.clear();
	}

	/** Registers a modifier. */
	public void a(org.andengine.c.a.f modifier) {
		modifiers.add(modifier);
	}

	/** Sets colour and alpha. */
	public void a(float red, float green, float blue, float alpha) {
		colour[0] = red;
		colour[1] = green;
		colour[2] = blue;
		this.alpha = alpha;
	}

	/** Attaches a child. */
	public void b(c_2 child) {
		child.parent = this;
		children.add(child);
	}

	/** Sets the entity's flag (a scene's background, a shape's culling). */
	public void b(boolean flag) {
		// Stored but never read here, whereas in the engine it turns a scene's background or a
		// shape's culling on or off.
		this.flag = flag;
	}

	/** Sets the position. */
	public void b(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** The entity's own touch handler: it leaves the touch to the scene's listener. */
	@Override
	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		return false;
	}

	@Override
	public boolean contains(float sceneX, float sceneY) {
		return Math.abs(sceneX - sceneX()) <= width * scale / 2
				&& Math.abs(sceneY - sceneY()) <= height * scale / 2;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public List<c_2> getChildren() {
		return children;
	}

	/** Runs the modifiers, then the children, for the seconds passed. */
	public void onUpdate(float seconds) {
		for (org.andengine.c.a.f modifier : new ArrayList<>(modifiers)) {
			if (modifiers.contains(modifier)) {
				modifier.onUpdate(seconds, this);
				if (modifier.isFinished()) {
					modifiers.remove(modifier);
				}
			}
		}
		for (c_2 child : new ArrayList<>(children)) {
			child.onUpdate(seconds);
		}
	}

	private float sceneX() {
		return parent == null ? x : parent.sceneX() - parent.width / 2 + x;
	}

	private float sceneY() {
		return parent == null ? y : parent.sceneY() - parent.height / 2 + y;
	}
}
