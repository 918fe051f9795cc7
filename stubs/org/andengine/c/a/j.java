// Stand-in of the 2D engine's sequence modifier: runs its modifiers one after another.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class j extends f {
	private final f[] modifiers;
	private int current;

	public j(f... modifiers) {
		super(0, 0, 0);
		this.modifiers = modifiers;
	}

	@Override
	public float onUpdate(float seconds, c_2 entity) {
		while (current < modifiers.length) {
			seconds = modifiers[current].onUpdate(seconds, entity);
			if (!modifiers[current].isFinished()) {
				return 0;
			}
			current++;
		}
		setFinished();
		return seconds;
	}

	@Override
	public void restart() {
		super.restart();
		current = 0;
		for (f modifier : modifiers) {
			modifier.restart();
		}
	}
}
