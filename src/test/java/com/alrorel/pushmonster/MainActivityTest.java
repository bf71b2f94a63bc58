/*
 * Drives the launched MainActivity with made-up touches and checks three things: pixels of a
 * rendered screenshot, the static page flags, and the intent the activity started. Each test
 * starts from reset flags and a fresh activity, then taps inside one button's rectangle.
 */
package com.alrorel.pushmonster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each home-screen action from the launched activity. Robolectric's screen is 320 x 470, so play
 * lies at 181-301 x 202-262 and more apps, share and option at 16, 115 and 214 (90 wide), y
 * 376-426.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	MainActivity activity;

	/**
	 * The flags are static and outlive a test, so each is set back to its start value before the
	 * activity is built; otherwise one test's taps would leak into the next.
	 */
	@Before
	public void launch()
	{
		ApplicationView.isMainPage = true;
		ApplicationView.isLevelPage = false;
		ApplicationView.isOptionPage = false;
		ApplicationView.isResetAppLevel = false;
		MainPage.isHomeTouch = true;
		MainPage.isShareBtnPressed = false;
		Options.isOptionTouch = false;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	void touch(int action, int x, int y)
	{
		// Down time and event time are 0, with no meta keys; the event goes through the activity,
		// so it reaches ApplicationView as a real touch would.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void tap(int x, int y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/**
	 * Draws the content view into a fresh ARGB bitmap; native graphics mode makes this produce
	 * real pixels.
	 */
	Bitmap screen()
	{
		View view = activity.findViewById(android.R.id.content);
		Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shot));
		return shot;
	}

	Intent started()
	{
		// Returns null when nothing was started, which the no-action tests rely on.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startShowsBackgroundButtonsAndLabels()
	{
		Bitmap shot = screen();
		assertEquals(320, shot.getWidth());
		// Each check samples a point inside an image, such as (298, 259) inside play's 181-301 x
		// 202-262, against that bitmap's corner pixel.
		assertEquals(LoadImage.homebg.getPixel(0, 0), shot.getPixel(2, 2));
		assertEquals(LoadImage.play.getPixel(0, 0), shot.getPixel(298, 259));
		assertEquals(LoadImage.moreapps.getPixel(0, 0), shot.getPixel(18, 378));
		assertEquals(LoadImage.share.getPixel(0, 0), shot.getPixel(117, 378));
		assertEquals(LoadImage.option.getPixel(0, 0), shot.getPixel(216, 378));
		// In the 120 x 30 strip at x 100-219, y 120-149, over 50 pixels must be pure white and
		// over 50 strongly red with little blue, so both label fill and outline are present.
		int white = 0, outline = 0;
		for(int x = 100; x < 220; x++)
		{
			for(int y = 120; y < 150; y++)
			{
				white += shot.getPixel(x, y) == 0xFFFFFFFF ? 1 : 0;
				outline += Color.red(shot.getPixel(x, y)) > 200 && Color.blue(shot.getPixel(x, y)) < 100 ? 1 : 0;
			}
		}
		assertTrue(white > 50 && outline > 50);
	}

	@Test
	public void pressShowsPressedButtonUntilLiftedOffEveryButton()
	{
		touch(MotionEvent.ACTION_DOWN, 240, 230);
		assertEquals(LoadImage.play1.getPixel(0, 0), screen().getPixel(298, 259));
		// Lifting at (160, 100), outside every button, brings back the unpressed play image and
		// starts nothing.
		touch(MotionEvent.ACTION_UP, 160, 100);
		assertEquals(LoadImage.play.getPixel(0, 0), screen().getPixel(298, 259));
		assertTrue(ApplicationView.isMainPage);
		assertNull(started());
	}

	@Test
	public void playGoesToLevelPage()
	{
		tap(240, 230);
		assertFalse(ApplicationView.isMainPage);
		assertTrue(ApplicationView.isLevelPage && ApplicationView.isResetAppLevel);
		// onDraw paints only while isMainPage, so the corner stays transparent 0; touches are no
		// longer forwarded either, so the option tap below does nothing.
		assertEquals(0, screen().getPixel(2, 2));
		tap(260, 400);
		assertFalse(ApplicationView.isOptionPage);
	}

	@Test
	public void moreAppsOpensStorePage()
	{
		tap(60, 400);
		Intent in = started();
		assertEquals(Intent.ACTION_VIEW, in.getAction());
		assertEquals(Data.defaultUrl, in.getDataString());
	}

	@Test
	public void shareOpensChooserWithStoreAddress()
	{
		tap(160, 400);
		// Share wraps its send intent in a chooser, which carries it as EXTRA_INTENT.
		Intent in = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, in.getAction());
		assertEquals("text/plain", in.getType());
		assertEquals("Play with more entertaining games :", in.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://play.google.com/store/apps/details?id=com.example.app",
				in.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void optionAsksForOptionPageAndStopsHomeTouches()
	{
		tap(260, 400);
		assertTrue(ApplicationView.isOptionPage && Options.isOptionTouch);
		// With the option flag set, a tap on play no longer leaves the home screen.
		tap(240, 230);
		assertTrue(ApplicationView.isMainPage);
	}

	@Test
	public void tapOnEmptySpaceDoesNothing()
	{
		tap(160, 100);
		assertTrue(ApplicationView.isMainPage);
		assertFalse(ApplicationView.isOptionPage);
		assertNull(started());
	}
}
