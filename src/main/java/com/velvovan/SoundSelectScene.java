/*
 * Shows a grid of numbered cells for choosing a click sound, plus "<" and "OK" buttons. buildScene
 * fills cells with 99 SoundCellButtons at indices 0 to 98, "<" at 99 and "OK" at 100, and must run
 * before any tap, since both this scene's callback a and SoundCellButton read cells. A grid tap is
 * handled by SoundCellButton, which plays the sound and writes selectedSound; this scene's
 * callback only checks slots 99 and 100. OK saves selectedSound under "soundclick" unless it is
 * empty and restarts through SceneManager; "<" calls W.
 */
package com.velvovan;

import android.app.Activity;

import org.andengine.c.c.a_2;
import org.andengine.c.e.b_2;

public class SoundSelectScene extends a_2 implements org.andengine.c.c.b
{
	private GameManager resources; 
	
	private Preferences prefs;
	
	private org.andengine.b.a_2 engine;
	private org.andengine.opengl.d.e vertexBufferManager;
	
	private org.andengine.c.b.b[] sprites; 
	/**
	 * Package-private: SoundCellButton calls press on owner.cells[index].
	 */
	MenuButton[] cells;
	private b_2[] labels;
	/**
	 * Holds the 1-based sound number of the last grid tap as a string, written by SoundCellButton;
	 * empty means none chosen since buildScene.
	 */
	String selectedSound;
	
	//CONSTRUCTOR
	SoundSelectScene(org.andengine.b.a.a_2 pc, Activity act,  org.andengine.b.a_2 engine, GameManager res, org.andengine.opengl.d.e vbom)
	{
		super(pc);
		
		this.resources = res;
		this.vertexBufferManager = vbom;
		this.engine = engine;
		
		this.a((org.andengine.c.c.b) this);
		this.c(true);
		
		prefs = new Preferences(act);
	}
	
	/**
	 * An empty selection skips the write, so the previously stored "soundclick" value stays; the
	 * scene is restarted either way.
	 */
	private void saveSoundAndClose(String sound)
	{
		if(!sound.equals(""))
		{
			prefs.setValue(sound, "soundclick");
		}
		
		SceneManager.getInstance().restartScene();
	}



	//--------------------PUBLIC METHODS--------------------//
	
	void buildScene()
	{	
		this.b(0, 0);
		this.b(false);
		
		sprites = new org.andengine.c.b.b[6];
		cells = new MenuButton[101];
		labels = new b_2[1];
		// Reset on each build, so pressing OK without tapping a cell saves nothing.
		selectedSound = ""; 

		
		//Background Sprite
		sprites[0] = new org.andengine.c.b.b( 480, 800, 960, 1600, vertexBufferManager);
		sprites[0].b(GameManager.getInstance().assets.regions[103]);
		this.b(sprites[0]);
		
		labels[0] = new b_2( 480, 1535, resources.font, "=== SELECT CLICK SOUND ===", 1000, vertexBufferManager);
		labels[0].e(.5f);	
		this.b(labels[0]);
		
		
		
		
		//Sound selection grid
		
		
		for (int a=0; a < 11; a++)
		{
			for(int b=0; b<9; b++)
			{
				cells[a*9+b] = new SoundCellButton( this, (b*100)+80, (1350)-(a*100), 80, 80, resources.font, String.valueOf((a*9)+b), 
						
						GameManager.getInstance().assets.regions[100],
						GameManager.getInstance().assets.regions[102], engine, vertexBufferManager, (a*9)+b );
				
				cells[a*9+b].setScale(0.4f);
				this.a((org.andengine.c.c.d) cells[a*9+b]);
				this.b(cells[a*9+b]);
			}
		}
		
		//<--- back button
		sprites[1] = new org.andengine.c.b.b( 50, 1545, 100, 6, vertexBufferManager); //divider
		sprites[1].b(GameManager.getInstance().assets.regions[101]);
		
		sprites[2] = new org.andengine.c.b.b( 50, 1525, 100, 6, vertexBufferManager); //divider
		sprites[2].b(GameManager.getInstance().assets.regions[101]);
		
		this.b(sprites[1]);
		this.b(sprites[2]);
		
		
		
		
		//accept button
		sprites[4] = new org.andengine.c.b.b( 910, 1545, 100, 6, vertexBufferManager); //divider
		sprites[4].b(GameManager.getInstance().assets.regions[101]);
		
		sprites[5] = new org.andengine.c.b.b( 910, 1525, 100, 6, vertexBufferManager); //divider
		sprites[5].b(GameManager.getInstance().assets.regions[101]);
		
		this.b(sprites[4]);
		this.b(sprites[5]);
		
		
		
		
		// Slot 99 follows the last grid index, 98, and slot 100 holds OK, which is why cells has
		// 101 entries.
		cells[99] = new MenuButton( 60, 1535, 100, 95, resources.font, "<", 
				
				GameManager.getInstance().assets.regions[100],
				GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
				
		this.b(cells[99]);
		this.a((org.andengine.c.c.d) cells[99]);
			
		cells[99].setScale(1);
		
		
		
		cells[100] = new MenuButton( 900, 1535, 100, 95, resources.font, "OK", 
				
				GameManager.getInstance().assets.regions[100],
				GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
				
		this.b(cells[100]);
		this.a((org.andengine.c.c.d) cells[100]);
			
		cells[100].setScale(.7f);
	}
	

	
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, org.andengine.c.c.d pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		switch(pSceneTouchEvent.e())
		{
			case 0:
				
				if(pTouchArea.equals(cells[99] ))
				{
					playClickSound();
					W();
				}
				else if(pTouchArea.equals(cells[100] ))
				{
					playClickSound();
			    	saveSoundAndClose(selectedSound);
			    	
			    	SceneManager.getInstance().restartScene();
				}
			break;
		}
		return true;
	}

	
	
	public void playClickSound() 
	{
		if(prefs.getValue("sound").equals("0") | prefs.getValue("sound").equals("")){	
			GameManager.getInstance().assets.soundBank.sounds[10].play();
		} 
	}	
	
}
