/*
 * getInstance always returns the one shared object whose fields every scene reads directly.
 * MainActivity sets engine once and calls load on each launch, which fills activity, font and
 * vertex buffer manager and creates fresh assets, so scenes can only be built after load. reset
 * reads activity and assets, so it also needs load first. reset swaps region 103 in place, and
 * scenes built afterwards pick up the saved colour.
 */
package com.velvovan;

import android.content.res.AssetManager;

import org.andengine.audio.Sound;

/**
 * What every scene shares: the engine, made once per process because SceneManager reads it once,
 * the activity running it, the font and the assets.
 */
public class GameManager
{
	private static final GameManager INSTANCE = new GameManager();

	/** Colour swatches of ColorScene: regions 0 to SWATCHES-1. */
	static final int SWATCHES = 4;

	org.andengine.b.a_2 engine;
	org.andengine.b.a.a_2 activity;
	org.andengine.opengl.a.e font;
	org.andengine.opengl.d.e vertexBufferManager;
	Assets assets;

	static GameManager getInstance()
	{
		return INSTANCE;
	}

	void load(org.andengine.b.a.a_2 activity)
	{
		this.activity = activity;
		font = new org.andengine.opengl.a.e();
		vertexBufferManager = new org.andengine.opengl.d.e();
		assets = new Assets(activity.getAssets());
	}

	/** Applies the saved colour choice to region 103, the background of every scene. */
	void reset()
	{
		String color = new Preferences(activity).getValue("color");
		// Empty "color" restores the loaded background, while "2" makes regions[2] the background;
		// ColorScene saves only 0 to SWATCHES-1.
		assets.regions[103] = color.equals("") ? assets.background : assets.regions[Integer.parseInt(color)];
	}

	/**
	 * Texture regions: 100 button at rest and lamps, 101 lines and used buttons, 102 button pressed,
	 * 103 background; 0 to SWATCHES-1 the colour swatches.
	 */
	static class Assets
	{
		/**
		 * 104 slots so that 100 to 103 fit; slots 4 to 99 are never filled here.
		 */
		final org.andengine.e.a.b.a[] regions = new org.andengine.e.a.b.a[104];
		final org.andengine.e.a.b.a background;
		final SoundBank soundBank = new SoundBank();

		Assets(AssetManager files)
		{
			for (int i = 0; i < SWATCHES; i++)
			{
				regions[i] = new org.andengine.e.a.b.a(files, "gfx/color" + i + ".png");
			}
			regions[100] = new org.andengine.e.a.b.a(files, "gfx/button.png");
			regions[101] = new org.andengine.e.a.b.a(files, "gfx/line.png");
			regions[102] = new org.andengine.e.a.b.a(files, "gfx/pressed.png");
			background = new org.andengine.e.a.b.a(files, "gfx/background.png");
			// background keeps the loaded image so that reset can restore it after region 103 has
			// been replaced.
			regions[103] = background;
		}
	}

	/** Sounds 0 to 99: 10 is the click, 1 to 99 the choices of SoundSelectScene. */
	static class SoundBank
	{
		final Sound[] sounds = new Sound[100];

		SoundBank()
		{
			for (int i = 0; i < sounds.length; i++)
			{
				sounds[i] = new Sound();
			}
		}
	}
}
