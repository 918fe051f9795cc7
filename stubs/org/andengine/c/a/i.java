// Stand-in of the 2D engine's modifier that moves an entity along y.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class i extends f {
	public i(float duration, float fromY, float toY) {
		super(duration, fromY, toY);
	}

	@Override
	protected void setValue(c_2 entity, float y) {
		entity.b(entity.s(), y);
	}
}
