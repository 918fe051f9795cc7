/*
 * Builds a level-select overlay with a back button and EASY, MEDIUM and HARD buttons, then reacts
 * to touches on them. After construction, buildScene must run before any touch arrives, because
 * the handler reads the buttons array that buildScene fills. A touch with action code 0 plays a
 * click sound when the "sound" preference allows it. It then calls W() for the back button, or
 * hands "1", "2" or "3" to loadLevel. loadLevel saves that choice in Preferences, builds a new
 * GameScene and passes it to a(...).
 */
package com.velvovan;

import android.app.Activity;

import org.andengine.c.c.a_2;
import org.andengine.c.e.b_2;

public class LevelSelectScene extends a_2 implements org.andengine.c.c.b{
	private org.andengine.c.b.b[] rectangles;
	private b_2[] texts;
	private MenuButton[] buttons;
	private org.andengine.opengl.d.e vertexBufferManager;
	/**
	 * Supplies the font for the title and every button, and is handed on unchanged to each
	 * GameScene that loadLevel creates.
	 */
	private GameManager r;
	private org.andengine.b.a_2 engine;
	private Activity activity;
	private org.andengine.b.a.a_2 context;
	private GameScene gameScene;
	private Preferences preferences;

	LevelSelectScene(org.andengine.b.a.a_2 context, Activity activity, org.andengine.b.a_2 engine,GameManager r, org.andengine.opengl.d.e vertexBufferManager){
		super(context);
		
		this.r=r;
		this.vertexBufferManager=vertexBufferManager;
		this.engine=engine;
		this.context=context;
		this.activity=activity;
		
		
		// Passes this scene to a(...) as an org.andengine.c.c.b, the interface whose four-argument
		// a(event, area, x, y) is implemented below.
		this.a((org.andengine.c.c.b) this);
		this.c(true);
		// Preferences is ready from construction, but the buttons array is not, so touches depend
		// on buildScene having been called first.
		preferences = new Preferences(activity);
	}
	
	
	/**
	 * Until this runs, buttons is null and the touch handler's buttons[0] comparison would throw a
	 * NullPointerException.
	 */
	void buildScene(){

        this.b(0, 0);
        this.b(false);

        // INITIALIZING ARRAYS
        rectangles = new org.andengine.c.b.b[12];
        texts=new b_2[4];
        buttons=new MenuButton[5];
        
        
        
        //DIMMED BACKGROUND
        rectangles[5] = new org.andengine.c.b.b(480, 800, 960, 1600,vertexBufferManager);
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
        
        //=== TITLE 
        texts[0]=new b_2(480,1135,r.font,"=== SET LEVEL ===",1000,vertexBufferManager);
        texts[0].e(0.5f);
        this.b(texts[0]);
        
        
        //TOP LINE 2
        rectangles[1] = new org.andengine.c.b.b(50,1145, 100, 6, vertexBufferManager);
        rectangles[1].b(GameManager.getInstance().assets.regions[101]);
        
        //BOTTOM LINE 2
        rectangles[2] = new org.andengine.c.b.b(50,1125, 100, 6, vertexBufferManager);
        rectangles[2].b(GameManager.getInstance().assets.regions[101]);
        this.b(rectangles[1]);
        this.b(rectangles[2]);
        
        //BACK BUTTON
        buttons[0] = new MenuButton(60,1135,100,95,r.font,"<",GameManager.getInstance().assets.regions[100],GameManager.getInstance().assets.regions[102],engine,vertexBufferManager);
        this.b(buttons[0]);
        this.a((org.andengine.c.c.d) buttons[0]);
        buttons[0].setScale(1);
        
        //TOP LINE 3
        rectangles[5] = new org.andengine.c.b.b(480,960, 960, 6, vertexBufferManager);
        rectangles[5].b(GameManager.getInstance().assets.regions[101]);
        
        //BOTTOM LINE 3
        rectangles[6] = new org.andengine.c.b.b(480,900, 960, 6, vertexBufferManager);
        rectangles[6].b(GameManager.getInstance().assets.regions[101]);
        this.b(rectangles[5]);
        this.b(rectangles[6]);
        
        
        //EASY BUTTON
        buttons[1] = new MenuButton(480,930,400,130,r.font,"EASY",GameManager.getInstance().assets.regions[100],GameManager.getInstance().assets.regions[102],engine,vertexBufferManager);
        this.b(buttons[1]);
        this.a((org.andengine.c.c.d) buttons[1]);
        buttons[1].setScale(1);
        
        //TOP LINE 4
        rectangles[7] = new org.andengine.c.b.b(480,780, 960, 6, vertexBufferManager);
        rectangles[7].b(GameManager.getInstance().assets.regions[101]);
        
        //BOTTOM LINE 4
        rectangles[8] = new org.andengine.c.b.b(480,720, 960, 6, vertexBufferManager);
        rectangles[8].b(GameManager.getInstance().assets.regions[101]);
        this.b(rectangles[7]);
        this.b(rectangles[8]);
        
        //MEDIUM BUTTON
        buttons[2] = new MenuButton(480,750,400,130,r.font,"MEDIUM",GameManager.getInstance().assets.regions[100],GameManager.getInstance().assets.regions[102],engine,vertexBufferManager);
        this.b(buttons[2]);
        this.a((org.andengine.c.c.d) buttons[2]);
        buttons[2].setScale(1);
        
        //TOP LINE 5
        rectangles[9] = new org.andengine.c.b.b(480,600, 960, 6, vertexBufferManager);
        rectangles[9].b(GameManager.getInstance().assets.regions[101]);
        
        //BOTTOM LINE 5
        rectangles[10] = new org.andengine.c.b.b(480,540, 960, 6, vertexBufferManager);
        rectangles[10].b(GameManager.getInstance().assets.regions[101]);
        this.b(rectangles[9]);
        this.b(rectangles[10]);
        
        //HARD BUTTON
        buttons[3] = new MenuButton(480,570,400,130,r.font,"HARD",GameManager.getInstance().assets.regions[100],GameManager.getInstance().assets.regions[102],engine,vertexBufferManager);
        this.b(buttons[3]);
        this.a((org.andengine.c.c.d) buttons[3]);
        buttons[3].setScale(1);
	}
	
	/**
	 * Stores the level string with "level" as the second argument, the same value-then-key order
	 * PrecisionScene uses for "decimales". It then builds the GameScene's layout before passing it
	 * to a(...). A new GameScene is created on every call.
	 */
	public void loadLevel(String level){
		preferences.setValue(level, "level");
		gameScene = new GameScene(context, activity, engine, r, vertexBufferManager);
		gameScene.buildLayout();
		this.a(gameScene, false, false, true);
	}
	
	
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final org.andengine.c.c.d pTouchArea, final float pX, final float pY) {
		// Only action code 0 is handled; every other code falls out of the switch without effect.
		switch(pSceneTouchEvent.e()) {
		case 0: //ACTION_DOWN
			// The branches are tried in array order and the first match wins; a touch area
			// matching none of the four buttons only breaks out.
			if(pTouchArea.equals(buttons[0])){
				playButtonSound();
				this.W();
			}else if(pTouchArea.equals(buttons[1])){
				playButtonSound();
				loadLevel("1");
			}else if(pTouchArea.equals(buttons[2])){
				playButtonSound();
				loadLevel("2");
			}else if(pTouchArea.equals(buttons[3])){
				playButtonSound();
				loadLevel("3");
			}
			
			
			break;
		
		}

		// Returns true for every event, whether or not a button matched.
		return true;
	}
	
	
	public void playButtonSound(){
		//IF SOUND IS NEEDED, LOAD WHAT IS IN PREFERENCES AND PLAY
				//If the value is 0 or empty
				if (preferences.getValue("sound").equals("0") | preferences.getValue("sound").equals(""))
				GameManager.getInstance().assets.soundBank.sounds[10].play();
	}

}
