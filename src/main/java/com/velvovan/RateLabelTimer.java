/*
 * On callback, passes its handler to engine.b, then labels[2], the rate-it prompt, to MenuScene's
 * b.
 */
package com.velvovan;

class RateLabelTimer implements org.andengine.b.b.b.a {

	final MenuScene menu;

	//CONSTRUCTOR
	RateLabelTimer(MenuScene instance)
	{
		this.menu = instance;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler)
	{
		this.menu.engine.b(pTimerHandler);
		this.menu.b(menu.labels[2]);
	}
}
