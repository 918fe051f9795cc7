package com.velvovan;

/**
 * labels[1] must already be assigned when this fires; buildScene assigns it first.
 */
class CopyrightLabelTimer implements org.andengine.b.b.b.a {

	final MenuScene menu;

	CopyrightLabelTimer(MenuScene instance){
		this.menu = instance;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler)
	{
		this.menu.engine.b(pTimerHandler);
		this.menu.b(menu.labels[1]);
	}
}
