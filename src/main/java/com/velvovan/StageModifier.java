/*
 * Extends org.andengine.c.a.a with a duration and from/to alpha values, and is given to one
 * PrecisionScene life indicator per miss. Both Object overrides cast the item to c_2, and the more
 * specific c_2 overload wins, so a(Object) reaches b(c_2) and b(Object) reaches a(c_2). b(c_2)
 * calls a(false) on the shape. For the third indicator (stage 2) it also opens a ResultScene
 * scored with wins, then resets lives and wins.
 */
package com.velvovan;

import org.andengine.c.c_2;

class StageModifier extends org.andengine.c.a.a{
	final PrecisionScene scene;
	private final int stage;
	
	StageModifier(PrecisionScene scene,float pDuration,float pFromAlpha,float pToAlpha,int stage){
		super(pDuration,pFromAlpha,pToAlpha);
		this.scene = scene;
		this.stage=stage;

	}

	
	@Override
	protected void a(Object pItem){
        this.b((c_2)pItem);
    }

    protected void a(c_2 pShape){
        super.b(pShape);
    }

    @Override
    protected void b(Object pItem){
    	this.a((c_2)pItem);
    }

    protected void b(c_2 pShape){
        super.a(pShape);
        //Disable the element
        pShape.a(false);
        //If third lifeindicator is turned off
        if(stage==2){
			scene.showMessage("YOU LOST");
			//Open result scene
			scene.resultScene = new ResultScene(scene.context, scene.activity, scene.engine, scene.resources, 
					scene.vertexBufferManager, "== GAME OVER ==", String.valueOf(scene.wins));
			scene.resultScene.buildScene();
			scene.a(scene.resultScene, false, false, true);
    		//Reset lives
			scene.resetLives();
	        //Reset win counter
			scene.wins=0;
		}
    }
	
}
