/*
 * Builds the main menu and reacts to taps on it. buildScene places a background, divider sprites,
 * ten MenuButtons and four text labels, and must run before any tap, since the callback a compares
 * the touched area with entries of buttons. Each button maps to one action: a store link, a share
 * chooser, ending the process, a fresh sub-scene, calling W, or flipping the "sound" preference.
 * buildScene never passes the labels to b; four timer callbacks holding this scene each do that
 * for one label.
 */
package com.velvovan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import org.andengine.c.c.a_2;
import org.andengine.c.e.b_2;

public class MenuScene extends a_2 implements org.andengine.c.c.b
{
	private GameManager resources; 
	
	private Activity activity;
	private Preferences prefs;
	
	/**
	 * Package-private because the four label timer callbacks call menu.engine.b with their
	 * handler.
	 */
	org.andengine.b.a_2 engine;
	private org.andengine.opengl.d.e vertexBufferManager;
	private org.andengine.b.a.a_2 gameContext;
	
	private org.andengine.c.b.b[] sprites; 
	private MenuButton[] buttons;
	/**
	 * Package-private so the timer callbacks can read labels[0] to labels[3], one each.
	 */
	b_2[] labels;
	
	private ColorScene colorScene;
	private SoundSelectScene soundScene;
	private PrecisionScene precisionScene;
	private HelpScene infoScene;
	
	
	//CONSTRUCTOR
	MenuScene(org.andengine.b.a.a_2 pc, Activity act,  org.andengine.b.a_2 engine, GameManager res, org.andengine.opengl.d.e vbom)
	{
		super(pc);
		
		this.resources = res;
		this.vertexBufferManager = vbom;
		this.engine = engine;
		this.activity = act;
		this.gameContext = pc;
		
		// Passes this scene to a as the org.andengine.c.c.b it implements; that interface's
		// four-argument a below is where button taps are matched.
		this.a((org.andengine.c.c.b) this);
		this.c(true);
		
		// One Preferences object serves buildScene, toggleSound and playClickSound, which all read
		// the "sound" key.
		prefs = new Preferences(act);
	}



	//--------------------PUBLIC METHODS--------------------//
	
	void buildScene() //Populates scene with entities
	{	
		this.b(0, 0);
		this.b(false);

		// Slots are written by fixed index, and the tap callback tells buttons apart by these same
		// indexes, so renumbering a button means changing both places.
		sprites = new org.andengine.c.b.b[17]; 
		buttons = new MenuButton[11]; 

		
		//Initiate & Position background
		sprites[0] = new org.andengine.c.b.b( 480, 800, 960, 1600, vertexBufferManager); //Background
		sprites[0].b(GameManager.getInstance().assets.regions[103]);
		this.b(sprites[0]);
		
		//Button placeholders
		org.andengine.e.a.b.a PlaceHolderTex = GameManager.getInstance().assets.regions[100];
		org.andengine.e.a.b.a MenuButtonBGTex = GameManager.getInstance().assets.regions[103];

		
		//Developed by animated Label
		org.andengine.c.b.a_2 dMask = new org.andengine.c.b.a_2( 480, 1700, 960, 50, vertexBufferManager );//Mask for developed by label 
		dMask.a(PlaceHolderTex, MenuButtonBGTex, 0.0f, 1.0f);	
		dMask.b(true);
		dMask.a(new org.andengine.c.a.i( 5.0F, 1700, -140.0f ));
		this.b(dMask);
		labels = new b_2[5]; 
		labels[0] = new b_2( 480, 1480, resources.font, "Developed by Bluefield Studio"+"\u2122", 1000, vertexBufferManager);
		labels[0].e(.5f);
		engine.a(new org.andengine.b.b.b.b( 0.58f, new DeveloperLabelTimer( this )) );
		
		
		//Rate Us panel
		labels[2] = new b_2( 480, 1400, resources.font, "Do you like this application?  Rate it!", 1000, vertexBufferManager);
		labels[2].e(.45f);
		engine.a(new org.andengine.b.b.b.b( 0.82f, new RateLabelTimer( this )) );
		
		
		//Config Panel
		labels[3] = new b_2( 480, 360, resources.font, "== Configuration ==", 1000, vertexBufferManager);
		labels[3].e(.45f);
		engine.a(new org.andengine.b.b.b.b( 3.62f, new ConfigLabelTimer( this )) );
		
		// This pair's midpoint, 260, is the left-column button x, and the 690 and 710 pair
		// brackets 700, the right column; both are centred on y 950, the MUTE and Info row.
		sprites[5] = new org.andengine.c.b.b( 250, 950, 6, 700, vertexBufferManager); //divider
		sprites[5].b(GameManager.getInstance().assets.regions[101]);
		sprites[6] = new org.andengine.c.b.b( 270, 950, 6, 700, vertexBufferManager); //divider
		sprites[6].b(GameManager.getInstance().assets.regions[101]);
		this.b(sprites[5]);
		this.b(sprites[6]);
		
		sprites[7] = new org.andengine.c.b.b( 690, 950, 6, 700, vertexBufferManager); //divider
		sprites[7].b(GameManager.getInstance().assets.regions[101]);
		sprites[8] = new org.andengine.c.b.b( 710, 950, 6, 700, vertexBufferManager); //divider
		sprites[8].b(GameManager.getInstance().assets.regions[101]);
		this.b(sprites[7]);
		this.b(sprites[8]);
		
		
		
		// Horizontal dividers sit 50 above and below the RATE and MORE APPS row at y 1210; later
		// rows repeat this: 740 and 640 around 690, 230 and 190 around 210.
		sprites[1] = new org.andengine.c.b.b( 480, 1260, 960, 6, vertexBufferManager); //divider
		sprites[1].b(GameManager.getInstance().assets.regions[101]);
		sprites[2] = new org.andengine.c.b.b( 480, 1160, 960, 6, vertexBufferManager); //divider
		sprites[2].b(GameManager.getInstance().assets.regions[101]);
		//Buttons
		buttons[0] = new MenuButton( 260, 1210, 400, 200, resources.font, "RATE", PlaceHolderTex, GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		buttons[1] = new MenuButton( 700, 1210, 400, 200, resources.font, "MORE APPS", PlaceHolderTex, GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		
		this.b(sprites[1]);
		this.b(sprites[2]);
		
		this.b(buttons[0]);
		// Passed to a as org.andengine.c.c.d, the type the tap callback receives as pTouchArea, so
		// its equals checks can match this button; every button below gets the same two calls.
		this.a((org.andengine.c.c.d) buttons[0]);
		
		this.b(buttons[1]);
		this.a((org.andengine.c.c.d) buttons[1]);
		
		buttons[1].setScale(0.7f);	
		

		
		sprites[3] = new org.andengine.c.b.b( 480, 740, 960, 6, vertexBufferManager); //divider
		sprites[3].b(GameManager.getInstance().assets.regions[101]);
		sprites[4] = new org.andengine.c.b.b( 480, 640, 960, 6, vertexBufferManager); //divider
		sprites[4].b(GameManager.getInstance().assets.regions[101]);		
		//Buttons
		buttons[2] = new MenuButton( 260, 690, 400, 200, resources.font, "EXIT", PlaceHolderTex, GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		buttons[3] = new MenuButton( 700, 690, 400, 200, resources.font, "PRECISION", PlaceHolderTex, GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		
		this.b(sprites[3]);
		this.b(sprites[4]);
		
		this.b(buttons[2]);
		this.a((org.andengine.c.c.d) buttons[2]);
		
		this.b(buttons[3]);
		this.a((org.andengine.c.c.d) buttons[3]);
		
		buttons[3].setScale(0.7f);		
		
		
		
		buttons[4] = new MenuButton( 260, 950, 400, 200, resources.font, "MUTE",       PlaceHolderTex, GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);	
		// MUTE starts with regions[100] when "sound" is "0" or empty and regions[101] otherwise;
		// toggleSound swaps between these same two regions, so both places must stay in step.
		if(prefs.getValue("sound").equals("0") | prefs.getValue("sound").equals(""))
		{
			buttons[4].setTexture(GameManager.getInstance().assets.regions[100]);	
		}else{
			buttons[4].setTexture(GameManager.getInstance().assets.regions[101]);	
		}
		buttons[5] = new MenuButton( 700, 950, 400, 200, resources.font, "Info",       PlaceHolderTex, GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		
		this.b(buttons[4]);
		this.a((org.andengine.c.c.d) buttons[4]);
		
		this.b(buttons[5]);
		this.a((org.andengine.c.c.d) buttons[5]);
		
		
		
		sprites[12] = new org.andengine.c.b.b( 480, 510, 960, 6, vertexBufferManager); //divider
		sprites[12].b(GameManager.getInstance().assets.regions[101]);
		
		sprites[13] = new org.andengine.c.b.b( 480, 490, 960, 6, vertexBufferManager); //divider
		sprites[13].b(GameManager.getInstance().assets.regions[101]);
		
		this.b(sprites[12]);
		this.b(sprites[13]);
		//Share panel
		buttons[8] = new MenuButton( 480, 500, 800, 100, resources.font, "== HELP US & SHARE ==",      PlaceHolderTex, GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		
		
		this.b(buttons[8]);
		this.a((org.andengine.c.c.d) buttons[8]);
		buttons[8].setScale(0.6f);
		
		
		sprites[10] = new org.andengine.c.b.b( 480, 230, 960, 6, vertexBufferManager); //divider
		sprites[10].b(GameManager.getInstance().assets.regions[101]);
		sprites[11] = new org.andengine.c.b.b( 480, 190, 960, 6, vertexBufferManager); //divider
		sprites[11].b(GameManager.getInstance().assets.regions[101]);
		
		this.b(sprites[10]);
		this.b(sprites[11]);
		
		buttons[6] = new MenuButton( 260, 210, 400, 200, resources.font, "Colors", PlaceHolderTex, GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		
		
		this.b(buttons[6]);
		this.a((org.andengine.c.c.d) buttons[6]);
		
		
		buttons[7] = new MenuButton( 700, 210, 400, 200, resources.font, "Sounds", PlaceHolderTex, GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		
		this.b(buttons[7]);
		this.a((org.andengine.c.c.d) buttons[7]);
		
		
		
		//copyright label
		labels[1] = new b_2( 480, 50, resources.font, "Copyright 2017 - All rights reserved", 1000, vertexBufferManager);
		labels[1].e(.4f);
		engine.a(new org.andengine.b.b.b.b( 4.46f, new CopyrightLabelTimer( this )) );
		
		
		//<--- back button
		sprites[14] = new org.andengine.c.b.b( 50, 1545, 100, 6, vertexBufferManager); //divider
		sprites[14].b(GameManager.getInstance().assets.regions[101]);
		
		sprites[15] = new org.andengine.c.b.b( 50, 1525, 100, 6, vertexBufferManager); //divider
		sprites[15].b(GameManager.getInstance().assets.regions[101]);
		
		this.b(sprites[14]);
		this.b(sprites[15]);
		
		// The 1545 and 1525 dividers lie 10 above and below this button's y of 1535;
		// SoundSelectScene places its "<" the same way.
		buttons[9] = new MenuButton( 60, 1535, 100, 95, resources.font, "<",       PlaceHolderTex, GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		
		this.b(buttons[9]);
		this.a((org.andengine.c.c.d) buttons[9]);
			
		buttons[9].setScale(1);
		
		
		
	}
	
	
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, org.andengine.c.c.d pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		// Only an e() value of 0 runs a branch; every event, matched or not, returns true.
		switch(pSceneTouchEvent.e())
		{
			case 0:
				
				if (pTouchArea.equals(buttons[0]))
				{
					// RATE opens the store page through an ACTION_VIEW market: URI; startActivity
					// throws ActivityNotFoundException when nothing can open it.
					playClickSound();
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://details?id=com.velvovan")); 
					try {
						activity.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						// No app store to open the link: the menu stays.
					}
				}
				else if (pTouchArea.equals(buttons[6]))//button colors
				{
					playClickSound();
					// A new ColorScene is built on each tap, replacing the previous reference, and
					// buildScene runs before a receives it.
					colorScene = new ColorScene(gameContext, activity, engine, resources, vertexBufferManager);
					colorScene.buildScene();
					
					a(colorScene, false, false, true);
					 
				}
				else if (pTouchArea.equals(buttons[8]))
				{				
					playClickSound();						
					Intent intent = new Intent(android.content.Intent.ACTION_SEND);					
					intent.setType("text/plain");
					intent.putExtra(android.content.Intent.EXTRA_TEXT, "Alien Calculator PRO\nhttps://play.google.com/store/apps/details?id=com.velvovan");				
					activity.startActivity(Intent.createChooser(intent, "The best calculator"));

				}
				else if (pTouchArea.equals(buttons[7]))
				{
					playClickSound();
					// buildScene must come first: SoundSelectScene's own tap callback reads its
					// cells array, which only buildScene fills.
					soundScene = new SoundSelectScene(gameContext, activity, engine, resources, vertexBufferManager);
					soundScene.buildScene();
					
					a(soundScene, false, false, true);
				}
				else if (pTouchArea.equals(buttons[1]))	
				{
					playClickSound();
					
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://search?q=pub:Bluefield+Studio"));
					try {
						activity.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						// No app store to open the link: the menu stays.
					}
				}
				else if (pTouchArea.equals(buttons[2]))
				{
					
					// EXIT is the one branch without playClickSound; it kills the process by its
					// own pid, then calls System.exit(0).
					android.os.Process.killProcess(android.os.Process.myPid());
				    System.exit(0);
					
				}
				else if (pTouchArea.equals(buttons[3]))
				{
					playClickSound();
					 
					precisionScene = new PrecisionScene(gameContext, activity, engine, resources, vertexBufferManager);
					precisionScene.buildScene();
					
					a(precisionScene, false, false, true);
				}
				else if (pTouchArea.equals(buttons[9]))
				{
					playClickSound();
					
					W();
				}
				else if (pTouchArea.equals(buttons[4]))
				{
					// toggleSound runs before playClickSound, so the click follows the new value:
					// from "0" or empty it stores "1" and no click plays; from "1" it stores "0"
					// and the click plays.
					buttons[4].press();
					toggleSound();
					playClickSound();
				}
				else if (pTouchArea.equals(buttons[5]))
				{
					playClickSound();
				
					infoScene = new HelpScene(gameContext, activity, engine, resources, vertexBufferManager);
					infoScene.buildScene();
					
					a(infoScene, false, false, true);
				}
			break;
		}
		return true;
	}

	/**
	 * Flips "sound" between "1" and "0", treating empty as "0", and sets the matching MUTE
	 * texture; needs buildScene first because it writes buttons[4].
	 */
	public void toggleSound()
	{
		if(prefs.getValue("sound").equals("0") | prefs.getValue("sound").equals("")){
			buttons[4].setTexture(GameManager.getInstance().assets.regions[101]);	
			// setValue takes the value first and the key second, matching the getValue("sound")
			// reads.
			prefs.setValue("1", "sound");
		}else{
			buttons[4].setTexture(GameManager.getInstance().assets.regions[100]);	
			prefs.setValue("0", "sound");
		}		
	}
	
	/**
	 * Plays soundBank.sounds[10] only while "sound" is "0" or empty, so an empty value counts as
	 * sound on and "1" silences every click from this scene.
	 */
	public void playClickSound() 
	{
		if(prefs.getValue("sound").equals("0") | prefs.getValue("sound").equals("")){	
			GameManager.getInstance().assets.soundBank.sounds[10].play();
		} 
	}	
	
	
}
