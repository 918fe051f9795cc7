/*
 * Lets the user pick a background colour from SWATCHES buttons stacked under a title, with a back
 * button in the top-left corner. The constructor only keeps the shared engine, GameManager and
 * vertex buffer manager and opens the preferences, so buildScene has to run before the touch
 * handler can find any button. The handler compares the touched area against each stored button,
 * so the buttons array is the only link from a touch to its action.
 */
package com.velvovan;

import android.app.Activity;

import org.andengine.c.c.a_2;
import org.andengine.c.e.b_2;

/**
 * Background colour picker. A tapped swatch saves its number under "color" and restarts on a new
 * calculator, whose background GameManager.reset() makes that swatch.
 */
public class ColorScene extends a_2 implements org.andengine.c.c.b
{
	private GameManager resources;

	private Preferences prefs;

	/**
	 * Handed to every MenuButton, which uses it for the timer that ends a press.
	 */
	private org.andengine.b.a_2 engine;
	private org.andengine.opengl.d.e vertexBufferManager;

	private org.andengine.c.b.b[] sprites;
	// Slots 0 to SWATCHES-1 are the swatches, the last slot is the back button.
	private MenuButton[] buttons;
	private b_2[] labels;

	//CONSTRUCTOR
	ColorScene(org.andengine.b.a.a_2 pc, Activity act,  org.andengine.b.a_2 engine, GameManager res, org.andengine.opengl.d.e vbom)
	{
		super(pc);

		this.resources = res;
		this.vertexBufferManager = vbom;
		this.engine = engine;

		this.a((org.andengine.c.c.b) this);
		this.c(true);

		prefs = new Preferences(act);
	}



	//--------------------PUBLIC METHODS--------------------//

	void buildScene()
	{
		this.b(0, 0);
		this.b(false);

		sprites = new org.andengine.c.b.b[3];
		buttons = new MenuButton[GameManager.SWATCHES + 1];
		labels = new b_2[1];

		//Background Sprite
		sprites[0] = new org.andengine.c.b.b( 480, 800, 960, 1600, vertexBufferManager);
		sprites[0].b(GameManager.getInstance().assets.regions[103]);
		this.b(sprites[0]);

		labels[0] = new b_2( 480, 1535, resources.font, "=== SELECT COLOR ===", 1000, vertexBufferManager);
		labels[0].e(.5f);
		this.b(labels[0]);

		//Swatches, one under the other
		for (int i = 0; i < GameManager.SWATCHES; i++)
		{
			// Swatch i is centred at y 1250 - 300i, so the four swatches sit at 1250, 950, 650 and
			// 350; its caption is its index, which is also the region it shows and the value saved
			// when it is tapped.
			buttons[i] = new MenuButton( 480, 1250 - i*300, 600, 250, resources.font, String.valueOf(i),
					GameManager.getInstance().assets.regions[i],
					GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
			this.b(buttons[i]);
			this.a((org.andengine.c.c.d) buttons[i]);
		}

		//<--- back button
		sprites[1] = new org.andengine.c.b.b( 50, 1545, 100, 6, vertexBufferManager); //divider
		sprites[1].b(GameManager.getInstance().assets.regions[101]);
		sprites[2] = new org.andengine.c.b.b( 50, 1525, 100, 6, vertexBufferManager); //divider
		sprites[2].b(GameManager.getInstance().assets.regions[101]);
		this.b(sprites[1]);
		this.b(sprites[2]);

		buttons[GameManager.SWATCHES] = new MenuButton( 60, 1535, 100, 95, resources.font, "<",
				GameManager.getInstance().assets.regions[100],
				GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		this.b(buttons[GameManager.SWATCHES]);
		this.a((org.andengine.c.c.d) buttons[GameManager.SWATCHES]);
	}



	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, org.andengine.c.c.d pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		// Only events whose e() is 0 act, and every event returns true.
		switch(pSceneTouchEvent.e())
		{
			case 0:
				if(pTouchArea.equals(buttons[GameManager.SWATCHES]))
				{
					playClickSound();
					W();
				}
				for (int i = 0; i < GameManager.SWATCHES; i++)
				{
					if(pTouchArea.equals(buttons[i]))
					{
						playClickSound();
						// setValue takes the value first, so this saves the index i under "color",
						// the key GameManager.reset reads to choose region i.
						prefs.setValue(String.valueOf(i), "color");
						SceneManager.getInstance().restartScene();
					}
				}
			break;
		}
		return true;
	}



	public void playClickSound()
	{
		// Sound is on while "sound" is "0" or unset; unlike the calculator, this screen always
		// plays sound 10 and ignores "soundclick".
		if(prefs.getValue("sound").equals("0") | prefs.getValue("sound").equals("")){
			GameManager.getInstance().assets.soundBank.sounds[10].play();
		}
	}

}
