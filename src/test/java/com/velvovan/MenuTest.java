/*
 * Tests the menu reached from the calculator and the screens it opens: the timed reveal of its
 * labels, the store, more-apps and share intents, exit, mute, help, sounds, colours, precision and
 * its mini game. Each test starts on a fresh launch with MENU tapped. shapes finds children of the
 * top scene by exact size, which is how the tests locate the mute button, the background, the mini
 * game's block and the lives.
 */
package com.velvovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.andengine.c.c_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	private MainActivity activity;

	@Before
	public void openMenu()
	{
		activity = Start.launch();
		Start.tapKeys(activity, "MENU");
	}

	private int plays(int sound)
	{
		return GameManager.getInstance().assets.soundBank.sounds[sound].getPlays();
	}

	private String saved(String key)
	{
		return new Preferences(activity).getValue(key);
	}

	/** The children of the top scene that are w x h rectangles, in order. */
	private List<c_2> shapes(float w, float h)
	{
		List<c_2> found = new ArrayList<>();
		for (c_2 child : Start.top().getChildren())
		{
			if (child.getWidth() == w && child.getHeight() == h)
			{
				found.add(child);
			}
		}
		return found;
	}

	@Test
	public void labelsAppearOneByOneAsTheMaskSweeps()
	{
		assertTrue(Start.top() instanceof MenuScene);
		List<String> shown = Start.texts(Start.top());
		assertFalse(shown.contains("Developed by Bluefield Studio\u2122"));
		// Labels appear in stages: the developer line by 0.7 s, the configuration heading 3 s
		// later, and the rating prompt and closing line after 1 s more.
		Start.pass(0.7);
		assertTrue(Start.texts(Start.top()).contains("Developed by Bluefield Studio\u2122"));
		assertFalse(Start.texts(Start.top()).contains("== Configuration =="));
		Start.pass(3);
		assertTrue(Start.texts(Start.top()).contains("== Configuration =="));
		assertFalse(Start.texts(Start.top()).contains("Copyright 2017 - All rights reserved"));
		Start.pass(1);
		assertTrue(Start.texts(Start.top()).containsAll(List.of("Do you like this application?  Rate it!",
				"Copyright 2017 - All rights reserved")));
	}

	@Test
	public void rateMoreAppsAndShareStartIntents()
	{
		// RATE and MORE APPS start view intents with store links; the share button starts a
		// chooser around a plain-text send whose text begins with the app's title.
		Start.tapKeys(activity, "RATE");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=com.velvovan", started.getDataString());

		Start.tapKeys(activity, "MORE APPS");
		assertEquals("market://search?q=pub:Bluefield+Studio", shadowOf(activity).getNextStartedActivity().getDataString());

		Start.tapKeys(activity, "== HELP US & SHARE ==");
		started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, started.getAction());
		Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Alien Calculator PRO"));
	}

	@Test
	public void exitEndsTheProcess()
	{
		SecurityManager before = System.getSecurityManager();
		// This manager allows everything except exit, which it turns into an exception, so the
		// test reads exit status 0 without stopping the JVM; finally restores the previous
		// manager.
		System.setSecurityManager(new SecurityManager()
		{
			@Override
			public void checkPermission(Permission permission)
			{
			}

			@Override
			public void checkExit(int status)
			{
				throw new SecurityException("exit " + status);
			}
		});
		try
		{
			Start.tapKeys(activity, "EXIT");
			throw new AssertionError("EXIT did not end the process");
		}
		catch (SecurityException exit)
		{
			assertEquals("exit 0", exit.getMessage());
		}
		finally
		{
			System.setSecurityManager(before);
		}
		// The test also expects the process to have been killed.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void muteFlipsTheSoundForEveryScreen()
	{
		// The fifth 400 x 200 child is the mute button, which shows region 100 while sound is on.
		MenuButton mute = (MenuButton) shapes(400, 200).get(4);
		assertSame(GameManager.getInstance().assets.regions[100], mute.getRegion());
		Start.tapKeys(activity, "MUTE");
		assertEquals("1", saved("sound"));
		// The MUTE tap itself still clicked, and 0.5 s later the button shows region 101.
		Start.pass(0.5);
		assertSame(GameManager.getInstance().assets.regions[101], mute.getRegion());
		assertEquals(1, plays(10));

		Start.tapKeys(activity, "<", "7", "8");
		assertTrue(Start.top() instanceof DefaultScene);
		// While "sound" is "1", the back and digit taps play nothing.
		assertEquals(1, plays(10));

		Start.tapKeys(activity, "MENU", "MUTE");
		assertEquals("0", saved("sound"));
		// MENU is still muted, so the one new click comes from the unmuting tap.
		assertEquals(2, plays(10));
	}

	@Test
	public void infoOpensHelpAndBackReturns()
	{
		Start.tapKeys(activity, "Info");
		assertTrue(Start.top() instanceof HelpScene);
		assertTrue(Start.texts(Start.top()).contains("=== HOW TO USE THE MEMORY ==="));
		Start.tapKeys(activity, "<");
		assertTrue(Start.top() instanceof MenuScene);
	}

	@Test
	public void soundsPlaysTheTappedCellAndSavesItOnOk()
	{
		Start.tapKeys(activity, "Sounds", "<");
		assertTrue(Start.top() instanceof MenuScene);
		// Cell "41" plays sound 42, so a cell's caption is one less than its sound; OK saves "42"
		// and returns to the calculator, whose next key plays sound 42.
		Start.tapKeys(activity, "Sounds", "41");
		assertEquals(1, plays(42));
		Start.tapKeys(activity, "OK");
		assertEquals("42", saved("soundclick"));
		assertTrue(Start.top() instanceof DefaultScene);
		Start.tapKeys(activity, "7");
		assertEquals(2, plays(42));
	}

	@Test
	public void colorsSavesTheSwatchAsEveryBackground()
	{
		// The first visit only checks that back returns to the menu.
		Start.tapKeys(activity, "Colors", "<");
		assertTrue(Start.top() instanceof MenuScene);
		Start.tapKeys(activity, "Colors");
		assertTrue(Start.texts(Start.top()).containsAll(List.of("=== SELECT COLOR ===", "0", "1", "2", "3")));
		Start.tapKeys(activity, "2");
		assertEquals("2", saved("color"));
		assertTrue(Start.top() instanceof DefaultScene);
		// The first 960 x 1600 child is the background, now region 2; it stays so after a relaunch
		// and on the help screen.
		assertSame(GameManager.getInstance().assets.regions[2], ((org.andengine.c.b.b) shapes(960, 1600).get(0)).getRegion());

		activity = Start.launch();
		assertSame(GameManager.getInstance().assets.regions[2], ((org.andengine.c.b.b) shapes(960, 1600).get(0)).getRegion());
		Start.tapKeys(activity, "MENU", "Info");
		assertSame(GameManager.getInstance().assets.regions[2], ((org.andengine.c.b.b) shapes(960, 1600).get(0)).getRegion());
	}

	@Test
	public void precisionSavesTheDecimalsOfTheNextResult()
	{
		// The saved decimals are the zeros after the comma in the tapped option: four here, so the
		// root of 2 shows 1,4142, and eight for 0,00000000.
		Start.tapKeys(activity, "PRECISION", "0,0000");
		assertEquals("4", saved("decimales"));
		assertTrue(Start.top() instanceof MenuScene);
		Start.tapKeys(activity, "<", "2", "~");
		assertTrue(Start.texts(Start.top()).contains("1,4142"));
		Start.tapKeys(activity, "MENU", "PRECISION", "0,00000000");
		assertEquals("8", saved("decimales"));
	}

	@Test
	public void miniGameCountsWinsUntilTheThirdMiss()
	{
		Start.tapKeys(activity, "PRECISION", "START");
		c_2 block = shapes(50, 50).get(0);
		// Waits in 16 ms steps until the block's s() lies between 240 and 320, where STOP wins.
		while (block.s() > 320 || block.s() < 240)
		{
			Start.pass(0.016);
		}
		Start.tapKeys(activity, "STOP");
		assertEquals("YOU WIN", ShadowToast.getTextOfLatestToast());
		float stoppedAt = block.s();
		Start.pass(0.5);
		// After a win the block stays where it stopped.
		assertEquals(stoppedAt, block.s(), 0);

		List<c_2> lives = shapes(30, 30);
		for (int miss = 0; miss < 3; miss++)
		{
			Start.tapKeys(activity, "START");
			// Stopping after 0.05 s is taken as a miss; after each miss, the first two lives
			// report o() as miss == 2 and miss != 1.
			Start.pass(0.05);
			Start.tapKeys(activity, "STOP");
			Start.pass(0.6);
			assertEquals(miss == 2, lives.get(0).o());
			assertEquals(miss != 1, lives.get(1).o());
		}
		assertEquals("YOU LOST", ShadowToast.getTextOfLatestToast());
		assertTrue(Start.top() instanceof ResultScene);
		// The single win from the first round is the count shown; back returns to the precision
		// screen.
		assertEquals(List.of("== GAME OVER ==", "1", "<"), Start.texts(Start.top()));
		assertTrue(lives.get(0).o() && lives.get(2).o());
		Start.tapKeys(activity, "<");
		assertTrue(Start.top() instanceof PrecisionScene);
	}
}
