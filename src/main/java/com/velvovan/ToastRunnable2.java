/*
 * Shows the stored message as a short Android toast, using the DefaultScene owner's activity field
 * as the context.
 */
package com.velvovan;

import android.widget.Toast;

class ToastRunnable2 implements Runnable
{
	final DefaultScene owner;
	private final String message;

    ToastRunnable2(DefaultScene dFile, String msg)
    {
    	this.owner = dFile;
    	this.message = msg;    
    }
  
	@Override
	public void run()
	{
	       Toast.makeText(owner.activity, message, Toast.LENGTH_SHORT).show();
	}

}
