/*
 * Keeps the screen size and page flags in static fields that other classes read. onSizeChanged
 * stores the size and then loads the art, because the background is scaled to that size. While
 * isMainPage is set, drawing goes to mainPage, and so do touches, each followed by a redraw.
 */
package com.alrorel.pushmonster;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game's view: it holds the shared screen state, draws the home screen while it is shown and
 * hands it the touches.
 */
public class ApplicationView extends View {

	static Context contxt;
	static int displayW, displayH;
	static boolean isMainPage = true, isLevelPage = false, isOptionPage = false,
			isResetAppLevel = false;
	MainPage mainPage = new MainPage();

	public ApplicationView(Context context)
	{
		super(context);
		contxt = context;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		displayW = w;
		displayH = h;
		LoadImage.load(getResources());
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if(isMainPage)
		{
			mainPage.drawMainPage(canvas);
			mainPage.drawString(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if(isMainPage)
		{
			mainPage.mainPageTouch(event);
			invalidate();
		}
		// Always consumes the event, so the rest of the gesture keeps arriving here.
		return true;
	}
}
