// Stand-in of the 2D engine's modifier that moves an entity along x.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class h extends f {
	public h(float duration, float fromX, float toX) {
		super(duration, fromX, toX);
	}

	@Override
	protected void setValue(c_2 entity, float x) {
		entity.b(x, entity.getY());
	}
}
