/*
 * On callback, passes its handler to engine.b, then labels[0], the "Developed by" text, to
 * MenuScene's b.
 */
package com.velvovan;

class DeveloperLabelTimer implements org.andengine.b.b.b.a {

	final MenuScene menu;

	//CONSTRUCTOR
	DeveloperLabelTimer(MenuScene instance)
	{
		this.menu = instance;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler)
	{
		this.menu.engine.b(pTimerHandler);
		this.menu.b(menu.labels[0]);
	}
}
