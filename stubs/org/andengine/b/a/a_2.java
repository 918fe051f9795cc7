// Stand-in of the 2D engine's game activity: it asks its subclass for the engine and the first
// scene, runs the engine while resumed, and turns MotionEvents into touches at camera coordinates
// (960x1600, y up) for the top scene.
package org.andengine.b.a;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

public abstract class a_2 extends Activity {
	public static final float CAMERA_WIDTH = 960;
	public static final float CAMERA_HEIGHT = 1600;

	private org.andengine.b.a_2 engine;

	/** Gives the engine that runs this activity's scenes. */
	protected abstract org.andengine.b.a_2 a();

	/** Creates the first scene and hands it to the callback. */
	protected abstract void a(org.andengine.d.c callback);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		engine = a();
		a(engine::a);
	}

	@Override
	protected void onResume() {
		super.onResume();
		engine.start();
	}

	@Override
	protected void onPause() {
		engine.stop();
		super.onPause();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		DisplayMetrics screen = getResources().getDisplayMetrics();
		float x = event.getX() * CAMERA_WIDTH / screen.widthPixels;
		float y = CAMERA_HEIGHT - event.getY() * CAMERA_HEIGHT / screen.heightPixels;
		return engine.onTouch(new org.andengine.input.a.a_2(event.getActionMasked(), x, y));
	}
}
