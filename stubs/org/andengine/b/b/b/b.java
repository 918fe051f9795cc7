// Stand-in of the 2D engine's timer: an update handler that calls its callback once, when the
// given seconds of engine time have passed while it is registered.
package org.andengine.b.b.b;

public class b {
	private final float seconds;
	private final a callback;
	private float elapsed;
	private boolean fired;

	public b(float seconds, a callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	public void onUpdate(float passed) {
		elapsed += passed;
		if (!fired && elapsed >= seconds) {
			fired = true;
			callback.a(this);
		}
	}
}
