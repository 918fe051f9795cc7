/*
 * Builds a static help screen: a background, a title, a text block on the memory keys M+, M-, MR
 * and MC, a second title and text on the ^x and ~x keys, and a "<" back button drawn between two
 * bars. Nothing changes after buildScene. The touch handler reacts only to a touch down on the
 * back button, playing the click and calling W(). The Preferences object is used only for the
 * sound setting.
 */
package com.velvovan;

import android.app.Activity;

import org.andengine.c.c.a_2;
import org.andengine.c.e.b_2;

//HELP SCENE
public class HelpScene extends a_2 implements org.andengine.c.c.b{

	private GameManager resources;
	private org.andengine.opengl.d.e vertexBufferManager;
	private b_2[] labels;
	private MenuButton[] buttons;
	private org.andengine.c.b.b[] rectangles;
	private Preferences settings;
	private org.andengine.b.a_2 engine;

	HelpScene(org.andengine.b.a.a_2 pBaseGameActivity, 
			Activity activity,
			org.andengine.b.a_2 engine,
			GameManager resources, 
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pBaseGameActivity);
		this.resources = resources;
		this.vertexBufferManager = pVertexBufferObjectManager;
		this.engine = engine;
		this.a((org.andengine.c.c.b)this);
		c(true);
		// Unlike GameScene, the activity is kept only through Preferences, which playClick reads.
		settings = new Preferences(activity);
	}

	//BUILD SCENE LAYOUT
	void buildScene(){

		b(0, 0);
		b(false);
		// The arrays are created here, so buildScene must run before a touch reaches the scene.
		rectangles = new org.andengine.c.b.b[3];
		labels = new b_2[4];
		buttons = new MenuButton[1];

		rectangles[0] = new org.andengine.c.b.b(480,800,960,1600,vertexBufferManager);
		rectangles[0].b(GameManager.getInstance().assets.regions[103]);
		b(rectangles[0]);
		labels[0] = new b_2(480, 1420, resources.font, "=== HOW TO USE THE MEMORY ===", 1000, vertexBufferManager);
		labels[0].e(0.5f);
		b(labels[0]);

		labels[1] = new b_2(480, 1020, resources.font, 
				"* The M+ button memorizes the display"+
				"number.\n\n"+
				"* Pressing M+ adds the display number to the"+
				"\nmemory number.\n\n"+
				"* Pressing M- subtracts the number from the display"+
				"\nto the number stored in the M.\n\n"+
				"* Pressing MR displays the memory number on the"+
				"\nscreen.\n\n"+
				"* Pressing MC erases the memory.",
				1000, vertexBufferManager);
		labels[1].e(0.35f);
		labels[1].h(700f);
		labels[1].a(org.andengine.e.a.a.a.LEFT);
		b(labels[1]);

		labels[2] = new b_2(480, 570, resources.font, "=== NEW BUTTONS ===", 1000, vertexBufferManager);
		labels[2].e(0.7f);
		b(labels[2]);
		labels[3] = new b_2(480, 400, resources.font, 
				"* [^x] ==>> 2^3 = 2 Raise to 3 = 2*2*2 = 8.\n\n"+
				"* [~x] ==>> ~2 = Square root of 2 = 1,414214",
				1000, vertexBufferManager);
		labels[3].e(0.4f);
		labels[3].h(700f);
		labels[3].a(org.andengine.e.a.a.a.LEFT);
		b(labels[3]);

		rectangles[1] = new org.andengine.c.b.b(50,1545,100,6,vertexBufferManager);
		rectangles[1].b(GameManager.getInstance().assets.regions[101]);
		rectangles[2] = new org.andengine.c.b.b(50,1525,100,6,vertexBufferManager);
		rectangles[2].b(GameManager.getInstance().assets.regions[101]);
		b(rectangles[1]);
		b(rectangles[2]);
		buttons[0] = new MenuButton(60,1535,100,95,resources.font,"<",
				GameManager.getInstance().assets.regions[100], GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		b(buttons[0]);
		// Only the back button is passed to a(), matching the single case in the touch handler.
		a((org.andengine.c.c.d)buttons[0]);
		buttons[0].setScale(1);
	}

	//METHOD TO HANDLE TOUCH EVENTS
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
			org.andengine.c.c.d pTouchArea,
			float touchX, float touchY){

		switch(pSceneTouchEvent.e()){
		case 0: // touch down
			// Any other area, or any action other than touch down (code 0), does nothing, yet true
			// is still returned.
			if(pTouchArea.equals(buttons[0])){
				playClick();
				W();
			}
			break;
		default:
			break;
		}

		return true;
	}

	//CLICK METHOD
	public void playClick(){
		// Same rule as GameScene: an unset or "0" sound setting plays sound 10, and any other
		// value is silent.
		if((settings.getValue("sound").equals("0"))|(settings.getValue("sound").equals(""))){
			GameManager.getInstance().assets.soundBank.sounds[10].play();
		}
	}

}
