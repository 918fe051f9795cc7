/*
 * Shows a short Android Toast with the given message on PrecisionScene's activity when run,
 * typically on the UI thread.
 */
package com.velvovan;

import android.widget.Toast;

class ToastRunnable implements Runnable {
		final PrecisionScene scene;
        private final String message;
		  
        
        ToastRunnable(PrecisionScene scene, String message) {
            this.scene = scene;
        	this.message = message;
        }
		 
        @Override
        public void run(){
            Toast.makeText(scene.activity, message, Toast.LENGTH_SHORT).show();
        }
    }
