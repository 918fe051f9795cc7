/*
 * Builds a display label and one MenuButton per caption in ROWS, and turns each tapped caption
 * into a step on five fields: entry, newNumber, accumulator, pending and memory. The touch handler
 * plays the click, flashes the button and passes its caption to pressKey. Every path through
 * pressKey except a failed operator ends at labels[0].a(entry). calculate and show do the
 * arithmetic and formatting, and value reads entry back, so entry must always be a number that
 * uses ',' as its decimal mark.
 */
package com.velvovan;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.andengine.c.e.b_2;

/**
 * The calculator, the app's main screen. As on a pocket calculator, an operator first applies the
 * pending one. Results show ',' as decimal mark and at most the decimals saved under "decimales".
 */
public class DefaultScene extends BaseScene implements org.andengine.c.c.b
{
	// Each row shares the width of the screen between its keys.
	private static final String[][] ROWS = {
			{"MENU", "GAME"},
			{"MC", "MR", "M+", "M-"},
			{"C", "^", "~", "/"},
			{"7", "8", "9", "*"},
			{"4", "5", "6", "-"},
			{"1", "2", "3", "+"},
			{"0", ",", "="}};

	final org.andengine.b.a.a_2 activity;
	private final GameManager resources;
	private final Preferences prefs;

	private org.andengine.c.b.b[] rectangles;
	private b_2[] labels;
	private MenuButton[] buttons;

	/** The number on display, as typed or as last shown. */
	private String entry = "0";
	/** True when the next digit starts a new number. */
	private boolean newNumber = true;
	private double accumulator;
	/** The operator waiting for its second number, or null. */
	private String pending;
	private double memory;


	//CONSTRUCTOR
	public DefaultScene()
	{
		super(GameManager.getInstance().activity);

		this.resources = GameManager.getInstance();
		this.activity = resources.activity;

		this.a((org.andengine.c.c.b) this);
		this.c(true);

		prefs = new Preferences(activity);
		buildScene();
	}

	private void buildScene()
	{
		this.b(0, 0);
		this.b(false);

		org.andengine.opengl.d.e vertexBufferManager = resources.vertexBufferManager;
		rectangles = new org.andengine.c.b.b[3];
		labels = new b_2[1];
		// 25 is the number of captions in ROWS (2 + 5 x 4 + 3); a longer table needs a larger
		// array.
		buttons = new MenuButton[25];

		rectangles[0] = new org.andengine.c.b.b(480, 800, 960, 1600, vertexBufferManager); //Background
		rectangles[0].b(resources.assets.regions[103]);
		this.b(rectangles[0]);

		//Display, between two lines
		rectangles[1] = new org.andengine.c.b.b(480, 1400, 960, 6, vertexBufferManager);
		rectangles[1].b(resources.assets.regions[101]);
		rectangles[2] = new org.andengine.c.b.b(480, 1200, 960, 6, vertexBufferManager);
		rectangles[2].b(resources.assets.regions[101]);
		this.b(rectangles[1]);
		this.b(rectangles[2]);

		labels[0] = new b_2(480, 1300, resources.font, entry, 1000, vertexBufferManager);
		labels[0].e(1.5f);
		this.b(labels[0]);

		//Keys: MENU and GAME on top, then rows 180 apart from y 1080 down to 180
		int i = 0;
		for (int row = 0; row < ROWS.length; row++)
		{
			// Row 0 gives two keys 480 wide, the four-key rows give keys 240 wide and the last row
			// gives keys 320 wide.
			float width = 960f / ROWS[row].length;
			for (int col = 0; col < ROWS[row].length; col++)
			{
				// x is the middle of the key's slot, e.g. 120, 360, 600 and 840 in a four-key row,
				// and each key is 20 narrower than its slot, leaving a gap of 20 between
				// neighbours.
				buttons[i] = new MenuButton(width * (col + 0.5f), row == 0 ? 1510 : 1260 - 180 * row, width - 20,
						row == 0 ? 120 : 160, resources.font, ROWS[row][col], resources.assets.regions[100],
						resources.assets.regions[102], resources.engine, vertexBufferManager);
				this.b(buttons[i]);
				this.a((org.andengine.c.c.d) buttons[i]);
				i++;
			}
		}
	}


	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, org.andengine.c.c.d pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		switch(pSceneTouchEvent.e())
		{
			case 0:
				for (MenuButton button : buttons)
				{
					if (pTouchArea.equals(button))
					{
						playClickSound();
						button.press();
						pressKey(button.text.c());
					}
				}
			break;
		}
		return true;
	}

	/**
	 * Branches are tried in order and the last one takes whatever caption is left, so only digits
	 * may reach it.
	 */
	private void pressKey(String key)
	{
		if (key.equals("MENU"))
		{
			MenuScene menuScene = new MenuScene(activity, activity, resources.engine, resources, resources.vertexBufferManager);
			menuScene.buildScene();
			a(menuScene, false, false, true);
		}
		else if (key.equals("GAME"))
		{
			LevelSelectScene levelScene = new LevelSelectScene(activity, activity, resources.engine, resources, resources.vertexBufferManager);
			levelScene.buildScene();
			a(levelScene, false, false, true);
		}
		else if (key.equals("C"))
		{
			entry = "0";
			pending = null;
			newNumber = true;
		}
		else if (key.equals("="))
		{
			// With no pending operator, = does nothing; on a math error pending stays set, so a
			// later = retries with whatever is then on display.
			if (pending != null && calculate())
			{
				pending = null;
			}
		}
		else if ("+-*/^".contains(key))
		{
			// contains is a substring test that matches the five one-character operators; "M+" and
			// "M-" are not substrings, so they reach their own branches. Trace 2 + 3 *: the +
			// stores 2 and pends "+"; at the *, the pending "+" gives 5 both on display and in the
			// accumulator, and "*" becomes pending.
			if (pending == null)
			{
				accumulator = value();
			}
			else if (!newNumber && !calculate())
			{
				return;
			}
			pending = key;
			newNumber = true;
		}
		else if (key.equals("~"))
		{
			// Acts on the display at once and leaves pending alone; a negative number gives NaN,
			// which show refuses.
			show(Math.sqrt(value()));
		}
		else if (key.equals("M+"))
		{
			// The display keeps its value, but the next digit starts a new number.
			memory += value();
			newNumber = true;
		}
		else if (key.equals("M-"))
		{
			memory -= value();
			newNumber = true;
		}
		else if (key.equals("MR"))
		{
			show(memory);
		}
		else if (key.equals("MC"))
		{
			memory = 0;
		}
		else if (key.equals(","))
		{
			// ',' on a fresh number gives "0,"; a second ',' in the same number is ignored.
			if (newNumber)
			{
				entry = "0";
			}
			if (!entry.contains(","))
			{
				entry += ",";
			}
			newNumber = false;
		}
		else
		{
			// A digit replaces a display of exactly "0", so leading zeros never pile up; "0,"
			// differs from "0", so 0,5 keeps its zero.
			entry = newNumber || entry.equals("0") ? key : entry + key;
			newNumber = false;
		}
		labels[0].a(entry);
	}

	/** Applies the pending operator to the accumulator and the number on display. */
	private boolean calculate()
	{
		double operand = value();
		double result;
		switch (pending)
		{
			case "+": result = accumulator + operand; break;
			case "-": result = accumulator - operand; break;
			case "*": result = accumulator * operand; break;
			case "/": result = accumulator / operand; break;
			// Only "^" reaches the default, because pressKey pends nothing else; 2 ^ 3 gives
			// Math.pow(2, 3) = 8.
			default: result = Math.pow(accumulator, operand); break;
		}
		// On failure neither entry nor accumulator changes, so the caller can keep pending.
		if (!show(result))
		{
			return false;
		}
		accumulator = result;
		return true;
	}

	/**
	 * Puts a result on display. A result that is not a number (a division by zero, the root of a
	 * negative number) leaves the display as it was and shows a toast instead.
	 */
	private boolean show(double result)
	{
		if (Double.isNaN(result) || Double.isInfinite(result))
		{
			activity.runOnUiThread(new ToastRunnable2(this, "Math error"));
			return false;
		}
		String decimals = prefs.getValue("decimales");
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator(',');
		// Pattern "0" keeps one integer digit and drops trailing zeros, so 0.125 gives "0,125" and
		// 22.0 gives "22", both text that value() can parse again.
		DecimalFormat format = new DecimalFormat("0", symbols);
		format.setGroupingUsed(false);
		// Unset "decimales" means 6 places: 2 / 3 shows 0,666667, and with "2" saved it shows
		// 0,67.
		format.setMaximumFractionDigits(decimals.equals("") ? 6 : Integer.parseInt(decimals));
		entry = format.format(result);
		newNumber = true;
		return true;
	}

	private double value()
	{
		// A trailing ',' as in "5," still parses, as 5.
		return Double.parseDouble(entry.replace(',', '.'));
	}

	/**
	 * Plays the sound saved under "soundclick" (10 when none is) while "sound" is "0" or empty.
	 */
	public void playClickSound()
	{
		if(prefs.getValue("sound").equals("0") | prefs.getValue("sound").equals("")){
			String click = prefs.getValue("soundclick");
			resources.assets.soundBank.sounds[click.equals("") ? 10 : Integer.parseInt(click)].play();
		}
	}
}
