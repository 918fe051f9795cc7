// Stand-in of the 2D engine's alpha modifier, with its start hook b and its finish hook a.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class a extends f {
	public a(float duration, float fromAlpha, float toAlpha) {
		super(duration, fromAlpha, toAlpha);
	}

	@Override
	protected void setValue(c_2 entity, float alpha) {
		entity.f(alpha);
	}

	@Override
	protected void onStarted(c_2 entity) {
		b((Object) entity);
	}

	@Override
	protected void onFinished(c_2 entity) {
		a((Object) entity);
	}

	/** Started. */
	protected void b(Object item) {
		b((c_2) item);
	}

	/** Finished. */
	protected void a(Object item) {
		a((c_2) item);
	}

	protected void b(c_2 entity) {
	}

	protected void a(c_2 entity) {
	}
}
