/*
 * Shows message as a short Toast through the scene's activity; GameScene.showToast posts it to the
 * UI thread.
 */
package com.velvovan;

import android.widget.Toast;

class ToastTask implements Runnable {
	GameScene scene;
	private final String message;
	ToastTask(GameScene scene, String message){
		this.scene = scene;
		this.message = message;
	}

	@Override
	public void run(){
		Toast.makeText(scene.activity, message, Toast.LENGTH_SHORT).show();
	}
}
