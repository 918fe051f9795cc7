/*
 * On callback, passes its handler to engine.b, then labels[3], the "== Configuration ==" text, to
 * MenuScene's b.
 */
package com.velvovan;

class ConfigLabelTimer implements org.andengine.b.b.b.a {

	final MenuScene menu;

	//CONSTRUCTOR
	ConfigLabelTimer(MenuScene instance)
	{
		this.menu = instance;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler)
	{
		this.menu.engine.b(pTimerHandler);
		this.menu.b(menu.labels[3]);
	}
}
