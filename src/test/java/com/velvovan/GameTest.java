/*
 * Tests the level screen and the puzzle game; each test starts from a fresh launch with GAME
 * tapped. The helpers find things by layout rather than by reference: the digit buttons are the
 * 200-wide buttons at y 650 and the operators those at y 400. A button counts as enabled while its
 * region is 100, the one at rest. enter reads the target label and picks an order of the two EASY
 * digits that reaches it or misses it, which the strike test needs.
 */
package com.velvovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.andengine.c.c_2;
import org.andengine.c.e.b_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	private MainActivity activity;

	@Before
	public void openLevels()
	{
		activity = Start.launch();
		Start.tapKeys(activity, "GAME");
	}

	/** The game's labels: title, target value, input, correct answer (or "" when hidden). */
	private List<String> labels()
	{
		List<String> labels = new ArrayList<>();
		for (c_2 child : Start.top().getChildren())
		{
			if (child instanceof b_2)
			{
				// Labels whose o() is false still take a slot as "", so index 1 is always the
				// target and index 3 the correct answer.
				labels.add(child.o() ? ((b_2) child).c() : "");
			}
		}
		return labels;
	}

	/** Captions of the puzzle's buttons in the row at y, for all or for those enabled only. */
	private List<String> row(float y, boolean enabledOnly)
	{
		List<String> captions = new ArrayList<>();
		for (c_2 child : Start.top().getChildren())
		{
			if (child instanceof MenuButton && child.getY() == y && child.getWidth() == 200 && (!enabledOnly
					|| ((MenuButton) child).getRegion() == GameManager.getInstance().assets.regions[100]))
			{
				captions.add(((MenuButton) child).text.c());
			}
		}
		return captions;
	}

	private static double value(String a, String operator, String b)
	{
		double x = Double.parseDouble(a);
		double y = Double.parseDouble(b);
		// Any operator other than +, - and * is taken as division.
		return operator.equals("+") ? x + y : operator.equals("-") ? x - y : operator.equals("*") ? x * y : x / y;
	}

	/**
	 * Enters the EASY puzzle's two digits around its operator in an order that gives the target's
	 * value, or does not; false, having entered nothing, when no order does what is asked.
	 */
	private boolean enter(boolean right)
	{
		List<String> digits = row(650, true);
		String operator = row(400, true).get(0);
		double target = Double.parseDouble(labels().get(1).replace(',', '.'));
		// Tries a op b, then b op a; when both orders reach the target, as with + or *,
		// enter(false) finds no miss and returns false.
		for (int first = 0; first < 2; first++)
		{
			String a = digits.get(first);
			String b = digits.get(1 - first);
			// The 0.01 tolerance absorbs the rounding of the shown target.
			if (Math.abs(value(a, operator, b) - target) < 0.01 == right)
			{
				Start.tapKeys(activity, a, operator, b);
				return true;
			}
		}
		return false;
	}

	@Test
	public void levelsSaveTheLevelAndLeaveOnlyThePuzzlesButtons()
	{
		String[] levels = {"EASY", "MEDIUM", "HARD"};
		for (int level = 1; level <= 3; level++)
		{
			Start.tapKeys(activity, levels[level - 1]);
			assertEquals(String.valueOf(level), new Preferences(activity).getValue("level"));
			assertTrue(Start.top() instanceof GameScene);
			assertEquals("=", labels().get(2));
			// Four distinct digits always show, but only level + 1 of them are enabled (all four
			// on HARD), with one operator per level.
			assertEquals(4, new HashSet<>(row(650, false)).size());
			assertEquals(level == 3 ? 4 : level + 1, row(650, true).size());
			assertEquals(level, row(400, true).size());
			Start.tapKeys(activity, "<");
		}
		// The second back leaves the level screen for the calculator.
		Start.tapKeys(activity, "<");
		assertTrue(Start.top() instanceof DefaultScene);
	}

	@Test
	public void targetValuesFoldProductsFirstKeepTheSignOfANegativeResultAndRoundAtTheEnd()
	{
		Start.tapKeys(activity, "HARD");
		GameScene game = (GameScene) Start.top();
		// Products and quotients fold left to right before sums: 2+3*4 is 14 and 8/4/4 is 0,5;
		// 8/3*6 and 6*8/3 both show 16 because rounding comes last.
		assertEquals("14", game.evaluate("2+3*4"));
		assertEquals("0,5", game.evaluate("8/4/4"));
		assertEquals("-4", game.evaluate("2-9+3"));
		assertEquals("-10", game.evaluate("2-9-3"));
		assertEquals("16", game.evaluate("8/3*6"));
		assertEquals("16", game.evaluate("6*8/3"));
	}

	@Test
	public void inputAlternatesDigitsAndOperatorsAndUsesEachButtonOnce()
	{
		Start.tapKeys(activity, "EASY");
		String digit = row(650, true).get(0);
		String operator = row(400, true).get(0);
		Start.tapKeys(activity, operator);
		assertEquals("Need a number now", ShadowToast.getTextOfLatestToast());
		// The second digit is refused because a sign must come next; the used digit leaves the
		// enabled row, and tapping it again changes nothing.
		Start.tapKeys(activity, digit, row(650, true).get(1));
		assertEquals("Need a sign now", ShadowToast.getTextOfLatestToast());
		assertEquals("=" + digit, labels().get(2));
		assertFalse(row(650, true).contains(digit));
		Start.tapKeys(activity, digit);
		assertEquals("=" + digit, labels().get(2));

		// DELETE takes back the last entry and enables its digit again.
		Start.tapKeys(activity, "DELETE");
		assertEquals("=", labels().get(2));
		assertTrue(row(650, true).contains(digit));
	}

	@Test
	public void validateWinsStrikesAndLosesAfterThreeStrikes()
	{
		Start.tapKeys(activity, "EASY", "VALIDATE");
		assertEquals("Use all the numbers", ShadowToast.getTextOfLatestToast());
		List<c_2> lamps = new ArrayList<>();
		for (c_2 child : Start.top().getChildren())
		{
			if (child.getWidth() == 30)
			{
				lamps.add(child);
			}
		}
		int wins = 0;
		// Each round keeps winning as long as no wrong order exists, then enters a wrong one. The
		// correct answer shows; after 0.6 s the strike's lamp reports o() false and the input is
		// cleared, and 3 s later the answer is hidden again. The third strike ends on ResultScene.
		for (int strike = 0; strike < 3; strike++)
		{
			while (!enter(false))
			{
				assertTrue(enter(true));
				Start.tapKeys(activity, "VALIDATE");
				assertEquals("YOU WIN", ShadowToast.getTextOfLatestToast());
				assertEquals("=", labels().get(2));
				wins++;
			}
			Start.tapKeys(activity, "VALIDATE");
			assertTrue(labels().get(3).startsWith("CORRECT = "));
			Start.pass(0.6);
			if (strike < 2)
			{
				assertFalse(lamps.get(strike).o());
				assertEquals("=", labels().get(2));
				Start.pass(3);
				assertEquals("", labels().get(3));
			}
		}
		assertEquals("YOU LOST", ShadowToast.getTextOfLatestToast());
		assertTrue(Start.top() instanceof ResultScene);
		// The result screen's texts are its title, the number of wins and the back caption, in
		// that order.
		assertEquals(List.of("== GAME OVER ==", String.valueOf(wins), "<"), Start.texts(Start.top()));
		Start.tapKeys(activity, "<");
		// Back leads to GameScene with all three lamps reporting o() true again.
		assertTrue(Start.top() instanceof GameScene);
		assertTrue(lamps.get(0).o() && lamps.get(1).o() && lamps.get(2).o());
	}
}
