/*
 * Drives the calculator through Start's key taps under Robolectric and reads the display as child
 * 3 of the top scene. afterKeys takes one caption per space-separated word and returns the display
 * after all of them, so C is tapped to clear state between checks within a test.
 */
package com.velvovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.andengine.c.e.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest
{
	private MainActivity activity;

	private String display()
	{
		return ((b_2) Start.top().getChildren().get(3)).c();
	}

	private String afterKeys(String keys)
	{
		Start.tapKeys(activity, keys.split(" "));
		return display();
	}

	@Test
	public void startShowsTheDisplayAndTheKeys()
	{
		activity = Start.launch();
		assertTrue(Start.top() instanceof DefaultScene);
		assertEquals("0", display());
		assertTrue(Start.texts(Start.top()).containsAll(java.util.Arrays.asList(
				"MENU", "GAME", "MC", "MR", "M+", "M-", "C", "^", "~", "/", "*", "-", "+", "=", ",", "0", "9")));
	}

	@Test
	public void operatorsApplyThePendingOneWithDecimals()
	{
		activity = Start.launch();
		assertEquals("12,5", afterKeys("1 2 , 5"));
		// 2,5 + 3 gives 5,5 when * is pressed, then 5,5 * 4 gives 22.
		assertEquals("22", afterKeys("C 2 , 5 + 3 * 4 ="));
		assertEquals("20", afterKeys("C 2 + 3 * 4 ="));
		assertEquals("5", afterKeys("C 2 + 3 *"));
		// 1 / 8 = gives 0,125; - then starts the new number 0,25, and 0,125 - 0,25 = -0,125.
		assertEquals("-0,125", afterKeys("C 1 / 8 = - 0 , 2 5 ="));
		assertEquals("8", afterKeys("C 2 ^ 3 ="));
		assertEquals("1,414214", afterKeys("C 2 ~"));
	}

	@Test
	public void memoryKeys()
	{
		activity = Start.launch();
		assertEquals("6", afterKeys("5 M+ 3 M+ 2 M- C MR"));
		assertEquals("0", afterKeys("MC MR"));
		assertEquals("1,5", afterKeys("1 , 5 M+ C MR"));
	}

	@Test
	public void divisionByZeroAndRootOfANegativeKeepTheDisplay()
	{
		activity = Start.launch();
		// The failed division leaves the typed 0 on display, and the next digit replaces it.
		assertEquals("0", afterKeys("5 / 0 ="));
		assertEquals("Math error", ShadowToast.getTextOfLatestToast());
		assertEquals("2,5", afterKeys("2 , 5"));
		ShadowToast.reset();
		assertEquals("-3", afterKeys("C 5 - 8 = ~"));
		assertEquals("Math error", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void precisionAndClickSoundComeFromTheSavedValues()
	{
		Preferences saved = new Preferences(RuntimeEnvironment.getApplication());
		saved.setValue("2", "decimales");
		saved.setValue("33", "soundclick");
		activity = Start.launch();
		// The four taps 2, /, 3 and = each played sound 33, never the default 10.
		assertEquals("0,67", afterKeys("2 / 3 ="));
		assertEquals(4, GameManager.getInstance().assets.soundBank.sounds[33].getPlays());
		assertEquals(0, GameManager.getInstance().assets.soundBank.sounds[10].getPlays());

		// With "sound" set to "1" the sound is off, so C plays nothing and the count stays at 4.
		saved.setValue("1", "sound");
		Start.tapKeys(activity, "C");
		assertEquals(4, GameManager.getInstance().assets.soundBank.sounds[33].getPlays());
	}
}
