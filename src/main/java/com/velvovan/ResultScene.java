/*
 * Shows a dimmed result box with a title, a large score string and a back button. The title and
 * score are fixed when the scene is constructed; StageModifier passes "== GAME OVER ==" and the
 * win count. buildScene must run before touches, since the handler reads buttons[0]. A touch with
 * action code 0 on the back button plays the click sound when allowed, then calls W().
 */
package com.velvovan;

import android.app.Activity;

import org.andengine.c.c.a_2;
import org.andengine.c.e.b_2;

public class ResultScene extends a_2 implements org.andengine.c.c.b{

	private org.andengine.c.b.b[] rectangles;
	private b_2[] texts;
	private MenuButton[] buttons;
	private GameManager resources;
	private org.andengine.opengl.d.e vertexBufferManager;
	private org.andengine.b.a_2 engine;
	private Activity activity;
	private org.andengine.b.a.a_2 context;
	private Preferences preferences;
	/**
	 * Both strings are drawn as given; nothing here checks or formats them.
	 */
	private String title;
	private String score;
	

	ResultScene(org.andengine.b.a.a_2 context, Activity activity, org.andengine.b.a_2 engine,GameManager r,
			org.andengine.opengl.d.e vertexBufferManager,String title,String score){
		super(context);
		
		this.resources=r;
		this.vertexBufferManager=vertexBufferManager;
		this.engine=engine;
		this.context=context;
		this.activity=activity;
		this.title=title;
		this.score=score;


		this.a((org.andengine.c.c.b) this);
		this.c(true);
		preferences = new Preferences(activity);
	}
	
	
	/**
	 * Fills the arrays and draws the title and score from the constructor's strings. Until this
	 * runs, buttons is null and a touch would throw a NullPointerException in the handler.
	 */
	void buildScene(){

        this.b(0, 0);
        this.b(false);

        // INITIALIZING ARRAYS
        rectangles = new org.andengine.c.b.b[6];
        texts=new b_2[2];
        buttons=new MenuButton[1];
        
        //DIMMED BACKGROUND
        rectangles[5] = new org.andengine.c.b.b(480,
        		800,960, 1600 ,vertexBufferManager);
        rectangles[5].a(0,0,0,0.75f);
        this.b(rectangles[5]);
        
        
        
        //MSGBOX BACKGROUND
        rectangles[0] = new org.andengine.c.b.b(480,800,960, 800 ,vertexBufferManager);
    	rectangles[0].b(GameManager.getInstance().assets.regions[103]);
    	this.b(rectangles[0]);

    	//TOP LINE 1
    	rectangles[3] = new org.andengine.c.b.b(480,1200, 960, 6, vertexBufferManager);
        rectangles[3].b(GameManager.getInstance().assets.regions[101]);
        
    	//BOTTOM LINE 1
    	rectangles[4] = new org.andengine.c.b.b(480,400, 960, 6, vertexBufferManager);
        rectangles[4].b(GameManager.getInstance().assets.regions[101]);
        this.b(rectangles[3]);
        this.b(rectangles[4]);
        
        //=== TITLE===
        texts[0]=new b_2(480,1135,resources.font,title,1000,vertexBufferManager);
        texts[0].e(0.5f);
        this.b(texts[0]);
        
        //SCORE
        texts[1]=new b_2(480,800,resources.font,score,1000,vertexBufferManager);
        texts[1].e(2f);
        this.b(texts[1]);

        
        //TOP LINE 2
        rectangles[1] = new org.andengine.c.b.b(50,1145, 100, 6, vertexBufferManager);
        rectangles[1].b(GameManager.getInstance().assets.regions[101]);
        
        //BOTTOM LINE 2
        rectangles[2] = new org.andengine.c.b.b(50,1125, 100, 6, vertexBufferManager);
        rectangles[2].b(GameManager.getInstance().assets.regions[101]);
        this.b(rectangles[1]);
        this.b(rectangles[2]);
        
        //BACK BUTTON
        buttons[0] = new MenuButton(60,1135,100,95,resources.font,"<",GameManager.getInstance().assets.regions[100],GameManager.getInstance().assets.regions[102],engine,vertexBufferManager);
        this.b(buttons[0]);
        this.a((org.andengine.c.c.d) buttons[0]);
        buttons[0].setScale(1);
	}
	
	
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final org.andengine.c.c.d pTouchArea, final float pX, final float pY) {
		// Only action code 0 on buttons[0] does anything; every event returns true.
		switch(pSceneTouchEvent.e()) {
		case 0: //ACTION_DOWN
			if(pTouchArea.equals(buttons[0])){
				playButtonSound();
				this.W();
			}
			
			break;
		
		}

		return true;
	}
	

	
	public void playButtonSound(){
		//IF SOUND IS NEEDED, LOAD WHAT IS IN PREFERENCES AND PLAY
				//If the value is 0 or empty
				if (preferences.getValue("sound").equals("0") | preferences.getValue("sound").equals(""))
				GameManager.getInstance().assets.soundBank.sounds[10].play();
	}

}
