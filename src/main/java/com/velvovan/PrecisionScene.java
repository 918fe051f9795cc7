/*
 * Drives a settings screen with four buttons that store a decimal precision, plus a timing mini
 * game with START and STOP controls and three life indicators. buildScene creates every element
 * and must run before touches arrive. START swaps the two buttons' textures and hands the moving
 * piece a modifier with a random duration. STOP calls checkHit, which either counts a win or hands
 * the next live indicator a StageModifier. The package-private fields (activity, context, engine,
 * resources, vertexBufferManager, wins, resultScene) are read and written by StageModifier and
 * ToastRunnable. When the third indicator's StageModifier runs, it opens a ResultScene with the
 * win count and resets both lives and wins.
 */
package com.velvovan;

import android.app.Activity;

import org.andengine.c.c.a_2;
import org.andengine.c.e.b_2;

public class PrecisionScene extends a_2 implements org.andengine.c.c.b{
	private org.andengine.c.b.b[] rectangles;
	private org.andengine.c.b.b[] lifeIndicators;
	private b_2[] texts;
	private MenuButton[] buttons;
	GameManager resources;
	org.andengine.opengl.d.e vertexBufferManager;
	org.andengine.b.a_2 engine;
	Activity activity;
	org.andengine.b.a.a_2 context;
	private Preferences preferences;
	/**
	 * Assigned by StageModifier when the third life is used up, not by this class.
	 */
	ResultScene resultScene;
	/**
	 * Counts hits since the last game over; StageModifier copies it into the ResultScene score and
	 * then sets it back to 0.
	 */
	int wins;


	PrecisionScene(org.andengine.b.a.a_2 context, Activity activity, org.andengine.b.a_2 engine,GameManager r, org.andengine.opengl.d.e vertexBufferManager){
		super(context);
		
		this.resources=r;
		this.vertexBufferManager=vertexBufferManager;
		this.engine=engine;
		this.activity=activity;
		this.context=context;


		this.a((org.andengine.c.c.b) this);
		this.c(true);
		preferences = new Preferences(activity);
	}
	
	
	/**
	 * Besides creating every element, this resets wins to 0, so rebuilding the scene also clears
	 * the score.
	 */
	void buildScene(){

        this.b(0, 0);
        this.b(false);

        // INITIALIZING ARRAYS
        rectangles = new org.andengine.c.b.b[14];
        texts=new b_2[2];
        buttons=new MenuButton[7];
        lifeIndicators = new org.andengine.c.b.b[3];
        
        
        //MSGBOX BACKGROUND
        rectangles[0] = new org.andengine.c.b.b(480,
        		800,960, 1600 ,vertexBufferManager);
    	rectangles[0].b(GameManager.getInstance().assets.regions[103]);
    	this.b(rectangles[0]);
    	
    	//HEADER
    	texts[0] = new b_2(480,1535,resources.font,"=== SET PRECISION ===",1000,vertexBufferManager);
        texts[0].e(0.5f);
        this.b(texts[0]);

        //TOP LINE 1
    	rectangles[1] = new org.andengine.c.b.b(50,1545, 100, 6, vertexBufferManager);
        rectangles[1].b(GameManager.getInstance().assets.regions[101]);
        
        //BOTTOM LINE 1
        rectangles[2] = new org.andengine.c.b.b(50,1525, 100, 6, vertexBufferManager);
        rectangles[2].b(GameManager.getInstance().assets.regions[101]);
        this.b(rectangles[1]);
        this.b(rectangles[2]);
        
        //BACK BUTTON
        buttons[0] = new MenuButton(60,1535,100,95,resources.font,"<",
        		GameManager.getInstance().assets.regions[100],GameManager.getInstance().assets.regions[102],engine,vertexBufferManager);
        this.b(buttons[0]);
        this.a((org.andengine.c.c.d) buttons[0]);
        buttons[0].setScale(1);
        

        
        //TOP LINE 2
        rectangles[3] = new org.andengine.c.b.b(480,1350, 960, 6, vertexBufferManager);
        rectangles[3].b(GameManager.getInstance().assets.regions[101]);
        
        //BOTTOM LINE 2
        rectangles[4] = new org.andengine.c.b.b(480,1250, 960, 6, vertexBufferManager);
        rectangles[4].b(GameManager.getInstance().assets.regions[101]);
        
        //2 DECIMAL PRECISION BUTTON

        buttons[1] = new MenuButton(240,1300,400,150,resources.font,"0,00",
        		GameManager.getInstance().assets.regions[100],GameManager.getInstance().assets.regions[102],engine,vertexBufferManager);
        // At scale 0.6, each label fits the two-per-row layout at x 240 and 720.
        buttons[1].setScale(0.6f);
        //4 DECIMAL PRECISION BUTTON
        buttons[2] = new MenuButton(720,1300,400,150,
        		resources.font,"0,0000",GameManager.getInstance().assets.regions[100],GameManager.getInstance().assets.regions[102],engine,vertexBufferManager);
        buttons[2].setScale(0.6f);
        this.b(rectangles[3]);
        this.b(rectangles[4]);
        this.b(buttons[1]);
        this.a((org.andengine.c.c.d) buttons[1]);
        this.b(buttons[2]);
        this.a((org.andengine.c.c.d) buttons[2]);
        

        
        //TOP LINE 3
        rectangles[5] = new org.andengine.c.b.b(480,1100, 960, 6, vertexBufferManager);
        rectangles[5].b(GameManager.getInstance().assets.regions[101]);
        
        //BOTTOM LINE 3
        rectangles[6] = new org.andengine.c.b.b(480,1000, 960, 6, vertexBufferManager);
        rectangles[6].b(GameManager.getInstance().assets.regions[101]);
        this.b(rectangles[5]);
        this.b(rectangles[6]);
        
        
        
        
        //6 DECIMAL PRECISION BUTTON
        buttons[3] = new MenuButton(240,1050,400,150,resources.font,"0,000000",
        		GameManager.getInstance().assets.regions[100],GameManager.getInstance().assets.regions[102],engine,vertexBufferManager);
        buttons[3].setScale(0.6f);
        //8 DECIMAL PRECISION BUTTON
        buttons[4] = new MenuButton(720,1050,400,150,
        		resources.font,"0,00000000",GameManager.getInstance().assets.regions[100],GameManager.getInstance().assets.regions[102],engine,vertexBufferManager);
        buttons[4].setScale(0.6f);
        this.b(buttons[3]);
        this.a((org.andengine.c.c.d) buttons[3]);
        this.b(buttons[4]);
        this.a((org.andengine.c.c.d) buttons[4]);
        
        
        
        
        //MINIGAME HEADER
        texts[1] = new b_2(480,750,
        		resources.font,"=== MINI GAME ===",1000,vertexBufferManager);
        texts[1].e(0.6f);
        this.b(texts[1]);


        
        //MINIGAME BACKGROUND
        //MIDDLE LINE
        rectangles[9] = new org.andengine.c.b.b(480,500, 
        		960, 6, vertexBufferManager);
        rectangles[9].b(GameManager.getInstance().assets.regions[101]);
        //BOTTOM BACKGROUND
        rectangles[10] = new org.andengine.c.b.b(480,400, 
        		960, 6, vertexBufferManager);
        rectangles[10].b(GameManager.getInstance().assets.regions[100]);
        //TOP BACKGROUND
        rectangles[11] = new org.andengine.c.b.b(480,600, 
        		960, 6, vertexBufferManager);
        rectangles[11].b(GameManager.getInstance().assets.regions[100]);
        this.b(rectangles[9]);
        this.b(rectangles[10]);
        this.b(rectangles[11]);

        
      //LEFT TARGET
        rectangles[7] = new org.andengine.c.b.b(280,500, 50, 60, vertexBufferManager);
        rectangles[7].b(GameManager.getInstance().assets.regions[100]);
        this.b(rectangles[7]);
        
        // MOVING TARGET
        rectangles[8] = new org.andengine.c.b.b(960,500, 50, 50, vertexBufferManager);
        rectangles[8].b(GameManager.getInstance().assets.regions[100]);
        this.b(rectangles[8]);
        
        
        
        
        //MINIGAME BUTTONS
        //TOP LINE
        rectangles[12] = new org.andengine.c.b.b(480,180, 
        		960, 6, vertexBufferManager);
        rectangles[12].b(GameManager.getInstance().assets.regions[101]);
        //BOTTOM LINE
        rectangles[13] = new org.andengine.c.b.b(480,120, 
        		960, 6, vertexBufferManager);
        rectangles[13].b(GameManager.getInstance().assets.regions[101]);
        this.b(rectangles[12]);
        this.b(rectangles[13]);
        
        //STOP BUTTON
        buttons[5] = new MenuButton(650,150,300,150,resources.font,"STOP",
        		GameManager.getInstance().assets.regions[100],GameManager.getInstance().assets.regions[102],engine,vertexBufferManager);
        buttons[5].setScale(0.6f);
        buttons[5].setTexture(GameManager.getInstance().assets.regions[101]);
        this.b(buttons[5]);
        //START BUTTON
        buttons[6] = new MenuButton(300,150,300,150,
        		resources.font,"START",GameManager.getInstance().assets.regions[100],GameManager.getInstance().assets.regions[102],engine,vertexBufferManager);
        buttons[6].setScale(0.6f);

        this.b(buttons[6]);
        this.a((org.andengine.c.c.d) buttons[6]);
        
        //LIFEINDICATORS
        for(int i=0;i<3;i++){
        	// Places the three indicators at x 400, 480 and 560, 80 apart, all at y 665. Index 2
        	// is the one whose StageModifier ends the game.
        	lifeIndicators[i]=new org.andengine.c.b.b(i*80+400,665,30,30,vertexBufferManager);
        	lifeIndicators[i].b(GameManager.getInstance().assets.regions[100]);
        	this.b(lifeIndicators[i]);
        }
        
        //WINscore INITIALIZATION
        wins=0;

	}


	
	public void showMessage(String message){
		// A Toast has to be shown on the UI thread, so the message is posted through runOnUiThread
		// rather than shown from the thread that handles touches.
		activity.runOnUiThread(new ToastRunnable(this, message));
	}
	

	
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final org.andengine.c.c.d pTouchArea, final float pX, final float pY) {
		// Only action code 0 is handled; the branches are tried in array order and the first match
		// wins.
		switch(pSceneTouchEvent.e()) {
		
		case 0: //ACTION_DOWN
			if(pTouchArea.equals(buttons[0])){
				playButtonSound();
				this.W();
			}else if(pTouchArea.equals(buttons[1])){
				// Each precision button saves its digit count and then calls W(), the same call
				// the back button makes.
				playButtonSound();
				//Setting new precisionlevel and going back
				preferences.setValue("2","decimales");
				this.W();
			}else if(pTouchArea.equals(buttons[2])){
				playButtonSound();
				//Setting new precisionlevel and going back
				preferences.setValue("4","decimales");
				this.W();
			}else if(pTouchArea.equals(buttons[3])){
				playButtonSound();
				//Setting new precisionlevel and going back
				preferences.setValue("6","decimales");
				this.W();
			}else if(pTouchArea.equals(buttons[4])){
				playButtonSound();
				//Setting new precisionlevel and going back
				preferences.setValue("8","decimales");
				this.W();
			}else if(pTouchArea.equals(buttons[6])){
				
				// START: plays the click, calls press(), gives START the regions[101] texture and
				// STOP regions[100], then passes START to b(...) and STOP to a(...). STOP does the
				// reverse, so the two buttons alternate.
				playButtonSound();
				//GAMEMODE
				buttons[6].press();
				buttons[6].setTexture(GameManager.getInstance().assets.regions[101]);
				buttons[5].setTexture(GameManager.getInstance().assets.regions[100]);
				this.b((org.andengine.c.c.d) buttons[6]);
				this.a((org.andengine.c.c.d) buttons[5]);
				//Movement parameters for the green block
				rectangles[8].a(new org.andengine.c.a.g(
					    new org.andengine.c.a.j(
					        new org.andengine.c.a.h(
					            (float)(Math.random()*2+0.5), 1020,-20))));
			}else if(pTouchArea.equals(buttons[5])){

				// STOP: checkHit runs before rectangles[8].A() is called, so the piece's s() value
				// is read as it stands when STOP is touched.
				playButtonSound();
				//STOP MOVEMENT
				buttons[5].press();
				//BUTTON VISUALS
				buttons[6].setTexture(GameManager.getInstance().assets.regions[100]);
				buttons[5].setTexture(GameManager.getInstance().assets.regions[101]);
				checkHit();
				//UI
				this.a((org.andengine.c.c.d) buttons[6]);
				this.b((org.andengine.c.c.d) buttons[5]);
				rectangles[8].A();
				}
				
			
			
			
			break;
		
		}



		return true;
	}

	
	/**
	 * Calls a(true) and f(1) on all three indicators. a(true) matches the a(false) that
	 * StageModifier applies to an indicator when it runs, so every indicator is back in play.
	 */
	public void resetLives(){

        for(int i=0;i<3;i++){
        	lifeIndicators[i].a(true);
        	lifeIndicators[i].f(1);
        }
	}
	
	/**
	 * Judges the moving piece by its s() value: outside 230 to 330 is a miss, and inside that
	 * range, bounds included, is a win. For example, 300 wins, while 335 or 229 costs a life.
	 */
	public void checkHit(){
        //If the moving part is stopped in the green area -> win
        if(rectangles[8].s()>330|rectangles[8].s()<230){
        	for(int i=0;i<3;i++){
        		// Only the first indicator whose o() is true gets a StageModifier, and break stops
        		// the loop, so each miss costs exactly one life. If no indicator passes o(), a
        		// miss does nothing.
        		if(lifeIndicators[i].o()){
        			lifeIndicators[i].a(new StageModifier(this,0.5f,1,0,i));

        			break;
        		}
        	}
        }else{
        	//Win
    		showMessage("YOU WIN");
    		//Increase win score counter
			wins++;
        }
	}
	
	public void playButtonSound(){
		//If sound is on, play the button sound
		if (preferences.getValue("sound").equals("0") | preferences.getValue("sound").equals(""))
			GameManager.getInstance().assets.soundBank.sounds[10].play();
	}
}
