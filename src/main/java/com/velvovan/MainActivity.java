/*
 * Reuses the engine across launches in one process but reloads GameManager's resources each time,
 * then lets SceneManager load the first scene through the callback.
 */
package com.velvovan;

/**
 * The start: creates the engine once per process, loads GameManager and hands the engine's scene callback to SceneManager.
 */
public class MainActivity extends org.andengine.b.a.a_2
{
	@Override
	protected org.andengine.b.a_2 a()
	{
		GameManager manager = GameManager.getInstance();
		if (manager.engine == null)
		{
			manager.engine = new org.andengine.b.a_2();
		}
		manager.load(this);
		return manager.engine;
	}

	@Override
	protected void a(org.andengine.d.c callback)
	{
		SceneManager.getInstance().loadScene(callback);
	}
}
