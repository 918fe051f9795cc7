// Stand-in of the 2D engine's engine: it draws nothing. While its activity is resumed it runs on
// the main Looper, updating its update handlers and the shown scene with the elapsed seconds, and
// it hands touches to the top scene.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
	private static final long FRAME_MILLIS = 16;

	private final List<org.andengine.b.b.b.b> handlers = new ArrayList<>();
	private final Runnable frame = this::frame;
	private org.andengine.c.c.a_2 scene;
	private Handler looper;
	private long lastFrame;

	/** Shows the scene. */
	public void a(org.andengine.c.c.a_2 scene) {
		this.scene = scene;
	}

	/** Registers an update handler. */
	public void a(org.andengine.b.b.b.b handler) {
		handlers.add(handler);
	}

	/** Unregisters an update handler. */
	public void b(org.andengine.b.b.b.b handler) {
		handlers.remove(handler);
	}

	/** The scene that gets touches: the shown scene's innermost open child scene. */
	public org.andengine.c.c.a_2 getTopScene() {
		org.andengine.c.c.a_2 top = scene;
		while (top != null && top.getChildScene() != null) {
			top = top.getChildScene();
		}
		return top;
	}

	public void start() {
		stop();
		// Frames run on the main thread here, whereas the engine updates on a thread of its own.
		looper = new Handler(Looper.getMainLooper());
		lastFrame = SystemClock.uptimeMillis();
		looper.postDelayed(frame, FRAME_MILLIS);
	}

	public void stop() {
		if (looper != null) {
			looper.removeCallbacks(frame);
			looper = null;
		}
	}

	public boolean onTouch(org.andengine.input.a.a_2 event) {
		return scene != null && scene.onTouch(event);
	}

	private void frame() {
		long now = SystemClock.uptimeMillis();
		float seconds = (now - lastFrame) / 1000f;
		lastFrame = now;
		for (org.andengine.b.b.b.b handler : new ArrayList<>(handlers)) {
			if (handlers.contains(handler)) {
				handler.onUpdate(seconds);
			}
		}
		if (scene != null) {
			scene.onUpdate(seconds);
		}
		if (looper != null) {
			looper.postDelayed(frame, FRAME_MILLIS);
		}
	}
}
