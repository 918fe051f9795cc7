/*
 * One cell of the click-sound grid: when the event's f() is true it plays
 * soundBank.sounds[index+1], stores index+1 as the owner's selectedSound and calls press on the
 * owner's cell at index, returning true; otherwise it returns false.
 */
package com.velvovan;

import org.andengine.b.a_2;

class SoundCellButton extends MenuButton 
{
	private final int index;

	final SoundSelectScene owner;	
		
	//CONSTRUCTOR
	SoundCellButton(SoundSelectScene dFile, float pcX, float pcY, float pWidth, float pHeight,
			org.andengine.opengl.a.e pFont, String pText, org.andengine.e.a.b.a pDownTex, org.andengine.e.a.b.a pUpTex, a_2 pEngine, org.andengine.opengl.d.e pVBOM, int id)
	{
		super(pcX, pcY, pWidth, pHeight, pFont, pText, pDownTex, pUpTex, pEngine, pVBOM);
		
		this.owner = dFile;
		this.index = id;
	}
			
	
	//++++++++++++++++++++ OVERLOADS ++++++++++++++++++++//

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		boolean found = false;
		
		if (pSceneTouchEvent.f())
		{
			// Offset by one: the cell labelled "21" plays sounds[22] and stores "22".
			GameManager.getInstance().assets.soundBank.sounds[index+1].play();
			owner.selectedSound = String.valueOf(index+1);
			owner.cells[index].press();

			found = true;
		}	

		return found;
	}
}
