/*
 * Passes the activity to the superclass constructor and adds nothing more.
 */
package com.velvovan;

/**
 * The type of scene that SceneManager hands to the engine.
 */
public class BaseScene extends org.andengine.c.c.a_2
{
	BaseScene(org.andengine.b.a.a_2 activity)
	{
		super(activity);
	}
}
