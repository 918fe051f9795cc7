// Stand-in of the 2D engine's loop modifier: runs its modifier again each time it finishes, for ever.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class g extends f {
	private final f modifier;

	public g(f modifier) {
		super(0, 0, 0);
		this.modifier = modifier;
	}

	@Override
	public float onUpdate(float seconds, c_2 entity) {
		do {
			seconds = modifier.onUpdate(seconds, entity);
			if (modifier.isFinished()) {
				modifier.restart();
			}
		} while (seconds > 0);
		return 0;
	}
}
