/*
 * Passes a duration and two values to its base class, then calls a(false) on the entity once the
 * base end hook has run; showCorrectAnswer applies it to the answer label.
 */
package com.velvovan;

import org.andengine.c.c_2;

//Modifier that hides the entity when it finishes
class HideOnFinishModifier extends org.andengine.c.a.a{

	GameScene scene;

	HideOnFinishModifier(GameScene scene, float duration, float fromAlpha, float toAlpha){
		super (duration, fromAlpha, toAlpha);
		this.scene = scene;
	}

	@Override
	protected void b(c_2 pEntity) {
		super.b(pEntity);
	}

	@Override
	protected void a(c_2 pEntity) {
		super.a(pEntity);
		pEntity.a(false);
	}	
}
