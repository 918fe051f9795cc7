// Stand-in of the 2D engine's entity modifier: it moves a value from one number to another over a
// duration of engine time, with hooks when it starts and when it finishes.
package org.andengine.c.a;

import org.andengine.c.c_2;

public abstract class f {
	private final float duration;
	private final float from;
	private final float to;
	private float elapsed;
	private boolean started;
	private boolean finished;

	protected f(float duration, float from, float to) {
		this.duration = duration;
		this.from = from;
		this.to = to;
	}

	/** Runs for the seconds passed; returns those it did not use because it finished. */
	public float onUpdate(float seconds, c_2 entity) {
		if (finished) {
			return seconds;
		}
		if (!started) {
			started = true;
			onStarted(entity);
		}
		float used = Math.min(seconds, duration - elapsed);
		elapsed += used;
		setValue(entity, from + (to - from) * (duration > 0 ? elapsed / duration : 1));
		if (elapsed >= duration) {
			finished = true;
			onFinished(entity);
		}
		return seconds - used;
	}

	public boolean isFinished() {
		return finished;
	}

	public void restart() {
		elapsed = 0;
		started = false;
		finished = false;
	}

	protected void setValue(c_2 entity, float value) {
	}

	protected void onStarted(c_2 entity) {
	}

	protected void onFinished(c_2 entity) {
	}

	protected void setFinished() {
		finished = true;
	}
}
