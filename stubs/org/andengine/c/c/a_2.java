// Stand-in of the 2D engine's scene: an entity with touch areas, a touch listener and a child
// scene opened on top of it, which gets the touches and is updated with it.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends org.andengine.c.c_2 {
	private final List<d> areas = new ArrayList<>();
	private b listener;
	private a_2 parentScene;
	private a_2 childScene;
	private boolean bindOnDown;

	public a_2(org.andengine.b.a.a_2 activity) {
		super(0, 0, 0, 0);
	}

	/** Sets the touch listener. */
	public void a(b listener) {
		this.listener = listener;
	}

	/** Registers a touch area. */
	public void a(d area) {
		areas.add(area);
	}

	/** Unregisters a touch area. */
	public void b(d area) {
		areas.remove(area);
	}

	/** Opens a child scene on top of this one. */
	public void a(a_2 child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		// All three flags are ignored here, unlike the engine's scene, where they decide whether
		// the parent is still updated and touched.
		childScene = child;
		child.parentScene = this;
	}

	/** Closes this scene (and its child) back to its parent. */
	public void W() {
		childScene = null;
		if (parentScene != null) {
			parentScene.childScene = null;
			parentScene = null;
		}
	}

	/** Binds touch areas on action down. */
	public void c(boolean bind) {
		bindOnDown = bind;
	}

	public a_2 getChildScene() {
		return childScene;
	}

	@Override
	public void onUpdate(float seconds) {
		super.onUpdate(seconds);
		if (childScene != null) {
			childScene.onUpdate(seconds);
		}
	}

	/** Gives the touch to the top child scene, else to the first area under it that takes it. */
	public boolean onTouch(org.andengine.input.a.a_2 event) {
		if (childScene != null) {
			return childScene.onTouch(event);
		}
		for (d area : new ArrayList<>(areas)) {
			// Areas get scene, not local, coordinates here.
			if (area.contains(event.getX(), event.getY())
					&& (area.a(event, event.getX(), event.getY())
							|| listener != null && listener.a(event, area, event.getX(), event.getY()))) {
				return true;
			}
		}
		return false;
	}
}
