/*
 * The constructor stores both regions and the engine and places the caption at half the button's
 * width and height, e.g. (240, 80) for a 480 x 160 key. press shows pressedRegion and hands the
 * engine a PRESS_SECONDS timer. The timer's callback reads the region field when it fires, not
 * when press ran, so a setTexture call in between decides what the button returns to.
 */
package com.velvovan;

import org.andengine.c.e.b_2;

/**
 * A rectangle with a caption. It shows its first region at rest and its second for a moment when
 * pressed. Its own touch handler returns false, so the scene's listener gets the touch.
 */
public class MenuButton extends org.andengine.c.b.b
{
	private static final float PRESS_SECONDS = 0.15f;

	final b_2 text;
	private org.andengine.e.a.b.a region;
	private final org.andengine.e.a.b.a pressedRegion;
	private final org.andengine.b.a_2 engine;

	MenuButton(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.a.e pFont, String pText,
			org.andengine.e.a.b.a pRegion, org.andengine.e.a.b.a pPressedRegion, org.andengine.b.a_2 pEngine,
			org.andengine.opengl.d.e pVBOM)
	{
		super(pX, pY, pWidth, pHeight, pVBOM);
		this.region = pRegion;
		this.pressedRegion = pPressedRegion;
		this.engine = pEngine;
		text = new b_2(pWidth / 2, pHeight / 2, pFont, pText, 100, pVBOM);
		this.b(text);
		this.b(region);
	}

	/** Scales the caption. */
	void setScale(float scale)
	{
		text.e(scale);
	}

	/** Changes the region shown at rest. */
	void setTexture(org.andengine.e.a.b.a pRegion)
	{
		region = pRegion;
		this.b(region);
	}

	/** Shows the pressed region for a moment, then the region at rest. */
	void press()
	{
		this.b(pressedRegion);
		engine.a(new org.andengine.b.b.b.b(PRESS_SECONDS, timer -> {
			engine.b(timer);
			this.b(region);
		}));
	}
}
