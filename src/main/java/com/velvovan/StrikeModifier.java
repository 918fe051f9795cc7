/*
 * After the base end hook runs, calls a(false) on the lamp at strikeIndex and deals a fresh
 * puzzle. For index 2 it also opens a ResultScene showing the win count, then zeroes wins and
 * restores all lamps.
 */
package com.velvovan;

import org.andengine.c.c_2;

//Modifier that removes a strike lamp when it finishes and ends the round after the last one
class StrikeModifier extends org.andengine.c.a.a{

	GameScene scene;
	private final int strikeIndex;

	StrikeModifier(GameScene scene, float duration, float fromAlpha, float toAlpha,int strikeIndex){
		super(duration, fromAlpha, toAlpha);
		this.scene = scene;
		this.strikeIndex = strikeIndex;
	}

	@Override
	protected void b(c_2 pEntity) {
		super.b(pEntity);
	}

	@Override
	protected void a(c_2 pEntity) {
		super.a(pEntity);
		scene.strikeLamps[strikeIndex].a(false);
		scene.generateNumbers();
		if(strikeIndex==2){
			scene.showToast("YOU LOST");
			// wins is read here before it is zeroed, so the result shows the finished game's
			// score.
			scene.resultScene = new ResultScene(scene.context,
					scene.activity,
					scene.engine, 
					scene.resources, 
					scene.vertexBufferManager, 
					"== GAME OVER ==", 
					String.valueOf(scene.wins));
			scene.resultScene.buildScene();
			scene.a(scene.resultScene,false,false,true);
			scene.wins = 0;
			scene.showStrikes();
		}
	}	
}
