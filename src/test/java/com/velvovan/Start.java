/*
 * launch runs MainActivity through Robolectric's full lifecycle. top reads the engine's top scene
 * from GameManager, so it only works after launch. tapKeys looks up a caption among the top
 * scene's direct children and taps that key's position through tap, which converts camera
 * coordinates to pixels. pass moves time by idling the main looper, and texts walks the entity
 * tree. run and print build the step script on these same helpers.
 */
package com.velvovan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.c.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs MainActivity under Robolectric, takes the steps of -Dsteps ("x,y" a tap at
 * camera coordinates, "wait:S" S seconds of engine time) and after each prints what the top scene
 * shows, the last toast and any activity the app started. The tests drive the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	static MainActivity launch()
	{
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Taps at camera coordinates (960x1600, y up): a down, then an up. */
	static void tap(Activity activity, float x, float y)
	{
		DisplayMetrics screen = activity.getResources().getDisplayMetrics();
		// x scales straight across; y is flipped because camera y grows upward and pixel y
		// downward. On a 480 x 800 screen, camera (480, 1535) becomes pixel (240, 32.5).
		float pixelX = x * screen.widthPixels / org.andengine.b.a.a_2.CAMERA_WIDTH;
		float pixelY = (org.andengine.b.a.a_2.CAMERA_HEIGHT - y) * screen.heightPixels / org.andengine.b.a.a_2.CAMERA_HEIGHT;
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
		{
			// Each event gets the current uptime as both its down time and its event time.
			long now = SystemClock.uptimeMillis();
			activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pixelX, pixelY, 0));
		}
	}

	/** Taps, one after another, the keys of the top scene with these captions. */
	static void tapKeys(Activity activity, String... captions)
	{
		for (String caption : captions)
		{
			MenuButton key = null;
			for (c_2 child : top().getChildren())
			{
				// When two keys share a caption the last one wins; nested children are not
				// searched.
				if (child instanceof MenuButton && ((MenuButton) child).text.c().equals(caption))
				{
					key = (MenuButton) child;
				}
			}
			if (key == null)
			{
				throw new AssertionError("no key " + caption + " in " + texts(top()));
			}
			tap(activity, key.s(), key.getY());
		}
	}

	/** Lets that many seconds of engine time pass. */
	static void pass(double seconds)
	{
		// Seconds are rounded to whole milliseconds, so 0.016 s idles for 16 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	static org.andengine.c.c.a_2 top()
	{
		return GameManager.getInstance().engine.getTopScene();
	}

	/** The texts shown by the entity and its visible descendants, in order. */
	static List<String> texts(c_2 entity)
	{
		List<String> texts = new ArrayList<>();
		// A child is only walked when o() is true for it and for every ancestor.
		if (entity.o())
		{
			if (entity instanceof org.andengine.c.e.b_2)
			{
				texts.add(((org.andengine.c.e.b_2) entity).c());
			}
			for (c_2 child : entity.getChildren())
			{
				texts.addAll(texts(child));
			}
		}
		return texts;
	}

	@Test
	public void run()
	{
		Activity activity = launch();
		print(activity, "start");
		// With no steps property the split yields one empty step, which matches neither form and
		// is skipped without printing.
		for (String step : System.getProperty("steps", "").trim().split("\\s+"))
		{
			if (step.startsWith("wait:"))
			{
				pass(Double.parseDouble(step.substring(5)));
			}
			else if (step.contains(","))
			{
				String[] xy = step.split(",");
				tap(activity, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			}
			else
			{
				continue;
			}
			print(activity, step);
		}
	}

	private static void print(Activity activity, String step)
	{
		System.out.println("== " + step + ": " + top().getClass().getSimpleName());
		System.out.println("shows: " + texts(top()));
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		// getNextStartedActivity takes the intent off the queue, so each started activity is
		// printed once; a chooser also shows its wrapped intent's action and text.
		Intent started = shadowOf(activity).getNextStartedActivity();
		if (started != null)
		{
			Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
			System.out.println("started: " + started.getAction() + " " + started.getDataString()
					+ (inner == null ? "" : " " + inner.getAction() + " " + inner.getStringExtra(Intent.EXTRA_TEXT)));
		}
	}
}
