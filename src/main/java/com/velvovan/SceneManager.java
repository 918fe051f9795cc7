/*
 * Eagerly built singleton that passes scenes to the engine's a and remembers the current one;
 * loadScene and restartScene both reset GameManager and install a new DefaultScene, and loadScene
 * also hands it to the caller's callback.
 */
package com.velvovan;

import org.andengine.b.a_2;

public class SceneManager
{	
	private static final SceneManager INSTANCE = new SceneManager();
	
	private BaseScene scene;
	private BaseScene currentScene;
	/**
	 * Read once, when INSTANCE is built at class initialisation, so GameManager's engine must
	 * already be set by then.
	 */
	private a_2 engine = GameManager.getInstance().engine;



    //--------------------PUBLIC METHODS--------------------//
    
	public static SceneManager getInstance()
	{
		return INSTANCE;
	}
	
	
	public void setScene(BaseScene scene)
	{
		engine.a(scene);
		currentScene = scene;
	}
	
	public void loadScene(org.andengine.d.c Interface)
	{
		GameManager.getInstance().reset();
		
		scene = new DefaultScene();
		setScene(scene);
		currentScene = scene;

		Interface.a(scene);
	}
	
	public BaseScene getCurrentScene()
	{
		return currentScene;
	}
	
	
	public void restartScene()
	{
		GameManager.getInstance().reset();
		
		scene = new DefaultScene();
		setScene(scene);
		currentScene = scene;
	}
}
