/*
 * Draws the home screen and turns touches on it into screen changes, opened links and a share
 * sheet. drawMainPage paints the background and four buttons, switching each to its pressed bitmap
 * while its flag is set. drawString overlays centred labels, drawing an outline pass and then a
 * white fill pass. mainPageTouch rebuilds the four hit rectangles on every event, sets one pressed
 * flag on ACTION_DOWN, and on ACTION_UP clears it and acts on the rectangle under the lift point.
 * Touches are handled only while isHomeTouch is true, and the options button sets it to false.
 */
package com.alrorel.pushmonster;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class MainPage {

	/**
	 * Hit areas shared statically; they stay null until mainPageTouch first runs, and they mirror
	 * the positions used in drawMainPage.
	 */
	static Rect play, moreapp, share, option;

	int touchX, touchY;
	/**
	 * Pressed flags choose which bitmap drawMainPage paints; a touch down sets them and a lift
	 * clears them.
	 */
	boolean isPlayBtnPressed = false, isMoreBtnPressed = false, isOptionBtnPressed = false;
	static boolean isAboutPage = false, isHomeTouch = true, isHelpPage = false,
			isOptionPage = false, isShareBtnPressed = false;
	Paint strokePaint = new Paint();
	Paint whitePaint = new Paint();
	public void drawMainPage(Canvas canv)
	{

		canv.drawBitmap(LoadImage.homebg, 0, 0, null);
		if(!isPlayBtnPressed)
		{
			// The x position divides the free horizontal space by 1.1: on a 1080-wide screen with
			// a 300-wide bitmap, 780 / 1.1 gives about 709, leaving about 71 px to the right.
			canv.drawBitmap(LoadImage.play, (ApplicationView.displayW - LoadImage.play.getWidth()) / 1.1f, (int) (ApplicationView.displayH * 0.43), null);
		}
		else
		{
			canv.drawBitmap(LoadImage.play1, (ApplicationView.displayW - LoadImage.play1.getWidth()) / 1.1f, (int) (ApplicationView.displayH * 0.43), null);
		}
		if(!isMoreBtnPressed)
		{
			canv.drawBitmap(LoadImage.moreapps, (int) (ApplicationView.displayW * 0.05f), (int) (ApplicationView.displayH * 0.8), null);
		}else
		{
			canv.drawBitmap(LoadImage.moreapps1, (int) (ApplicationView.displayW * 0.05), (int) (ApplicationView.displayH * 0.8), null);
		}
		if(!isShareBtnPressed)
		{
			canv.drawBitmap(LoadImage.share,
					(int)(ApplicationView.displayW *0.5 - LoadImage.option1.getWidth()/2), (int) (ApplicationView.displayH * 0.8), null);
		}else
		{
			canv.drawBitmap(LoadImage.share1,
					(int)(ApplicationView.displayW *0.5 - LoadImage.option1.getWidth()/2), (int) (ApplicationView.displayH * 0.8), null);
		}
		if(!isOptionBtnPressed)
		{
			canv.drawBitmap(LoadImage.option, (int) (ApplicationView.displayW * 0.95 - LoadImage.option1.getWidth()), (int) (ApplicationView.displayH * 0.8), null);
		}else
		{
			canv.drawBitmap(LoadImage.option1, (int) (ApplicationView.displayW * 0.95 - LoadImage.option1.getWidth()), (int) (ApplicationView.displayH * 0.8), null);
		}

	}
	
	
	public boolean mainPageTouch(MotionEvent e)
	{
		
		// Rebuilt on every event so the hit areas follow the current display size and bitmap
		// dimensions.
		play = new Rect(
				(int) ((ApplicationView.displayW - LoadImage.play1.getWidth()) / 1.1),
				(int) (ApplicationView.displayH * 0.43),
				(int) ((ApplicationView.displayW - LoadImage.play1.getWidth()) / 1.1)
						+ LoadImage.play1.getWidth(),
				(int) (ApplicationView.displayH * 0.43)
						+ LoadImage.play1.getHeight());
		moreapp = new Rect(
				(int) (ApplicationView.displayW * 0.05f),
				(int) (ApplicationView.displayH * 0.8),
				(int) (ApplicationView.displayW * 0.05f) + LoadImage.moreapps.getWidth(),
				(int) (ApplicationView.displayH * 0.8) + LoadImage.moreapps.getHeight());
		 share = new Rect(
				 (int)(ApplicationView.displayW *0.5 - LoadImage.option1.getWidth()/2),
				(int) (ApplicationView.displayH * 0.8),
				(int) (ApplicationView.displayW *0.5 - LoadImage.option1.getWidth()/2) +
						LoadImage.share.getWidth(),
				(int) (ApplicationView.displayH * 0.8+LoadImage.share.getHeight()));

		 option = new Rect(
				(int) (ApplicationView.displayW * 0.95 - LoadImage.option1.getWidth()),
				(int) (ApplicationView.displayH * 0.8),
				(int) (ApplicationView.displayW * 0.95 - LoadImage.option1.getWidth()) +
						LoadImage.button.getWidth(),
				(int) (ApplicationView.displayH * 0.8) + LoadImage.button.getHeight());
		// While false, which happens after entering options, events are ignored here but are still
		// reported as consumed.
		if(isHomeTouch)
		{
			if (e.getAction() == MotionEvent.ACTION_DOWN) {

				touchX = (int) e.getX();
				touchY = (int) e.getY();

				// In this else-if chain only the first matching rectangle is marked pressed, and
				// play is checked first.
				if (play.contains(touchX, touchY)) {
					isPlayBtnPressed =true;
				}else if(moreapp.contains(touchX, touchY))
				{
					isMoreBtnPressed = true;
				}else if (option.contains(touchX, touchY)) {
					isOptionBtnPressed =true;
				}else if (share.contains(touchX, touchY)) {
					isShareBtnPressed= true;
				}

			}

			if (e.getAction() == MotionEvent.ACTION_UP) {


				touchX = (int) e.getX();
				touchY = (int) e.getY();
				// Only one flag is cleared per lift; because a touch down sets at most one flag,
				// this covers a single press.
				if(isPlayBtnPressed)
				{
					isPlayBtnPressed =false;
				}
				else if(isMoreBtnPressed) {
					isMoreBtnPressed =false;
				}
				else if(isOptionBtnPressed)
				{
					isOptionBtnPressed = false;
				} else if(isShareBtnPressed)
				{
					isShareBtnPressed =false;
				}

				// The action depends on where the finger lifts, not where it went down, so
				// pressing one button and releasing over another triggers the second one.
				if (play.contains(touchX, touchY)) {

					// Leaves the home screen for the level page and asks for the level state to be
					// reset.
					ApplicationView.isMainPage = false;
					ApplicationView.isResetAppLevel =true;
					ApplicationView.isLevelPage = true;

				}else if(moreapp.contains(touchX, touchY) )
				{
					// Opens Data.defaultUrl in whichever app handles ACTION_VIEW for it.
					Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(Data.defaultUrl));
					ApplicationView.contxt.startActivity(in);
				} else if (option.contains(touchX, touchY)) {
					// Hands touch handling to Options and turns off home touches until something
					// sets isHomeTouch back to true.
					ApplicationView.isOptionPage = true;
					Options.isOptionTouch = true;
					isHomeTouch = false;

				}else if (share.contains(touchX, touchY))
				{
					shareTextUrl();
			}
		}
	}

			// Returns true for every event, so this screen always consumes touches.
			return true;
	}
	private void shareTextUrl() {
		// A plain-text ACTION_SEND shown through a system chooser titled "Share".
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		// The chosen app's screen is dropped from this task when the task is later reset from the
		// launcher.
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		String url = "https://play.google.com/store/apps/details?id=com.example.app";
		// Add data to the intent, the receiving app will decide
		// what to do with it.
		share.putExtra(Intent.EXTRA_SUBJECT, "Play with more entertaining games :");
		share.putExtra(Intent.EXTRA_TEXT, url);
		ApplicationView.contxt.startActivity(Intent.createChooser(share, "Share"));
	}

	public  void drawString(Canvas canvas)
	{
		// The paints are reconfigured on every call; stroke paint draws the outline and white
		// paint draws the fill on top at the same position.
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2);

		whitePaint.setColor(ApplicationView.contxt.getResources().getColor(R.color.white));
		whitePaint.setAntiAlias(true);
		whitePaint.setSubpixelText(true);
		strokePaint.setColor(ApplicationView.contxt.getResources().getColor(R.color.strokeColor));

		// Text size scales with screen height: on a 1920-high screen, 1920 / 16 gives 120 px.
		strokePaint.setTextSize(ApplicationView.displayH / 16f);
		whitePaint.setTextSize(ApplicationView.displayH / 16f);
		canvas.drawText(
				ApplicationView.contxt.getString(R.string.play),
				(float) (ApplicationView.displayW
						* 0.5 - (strokePaint.measureText(
						ApplicationView.contxt.getString(R.string.play)) * 0.5f)),
				(float) (ApplicationView.displayH * 0.31),
				strokePaint);
		canvas.drawText(ApplicationView.contxt.getString(R.string.play),
				(float) (ApplicationView.displayW
						* 0.5 - (strokePaint.measureText(
						ApplicationView.contxt.getString(R.string.play)) * 0.5f)) ,
				(float) (ApplicationView.displayH * 0.31),
				whitePaint);


		// A label longer than 15 characters gets the smaller size displayH / 22 instead of
		// displayH / 21 so it fits.
		if(ApplicationView.contxt.getString(R.string.moreapps).length()>15)
		{
			strokePaint.setTextSize(ApplicationView.displayH / 22f);
			whitePaint.setTextSize(ApplicationView.displayH / 22f);
		}else {
			strokePaint.setTextSize(ApplicationView.displayH / 21f);
			whitePaint.setTextSize(ApplicationView.displayH / 21f);

		}
		// The x value centres the text: half the screen width minus half the measured text width.
		canvas.drawText(
				ApplicationView.contxt.getString(R.string.moreapps),
				(float) (ApplicationView.displayW
						* 0.5 - (strokePaint.measureText(
						ApplicationView.contxt.getString(R.string.moreapps)) * 0.5f)),
				(float) (ApplicationView.displayH * 0.46)
				,
				strokePaint);
		canvas.drawText(ApplicationView.contxt.getString(R.string.moreapps),
				(float) (ApplicationView.displayW
						* 0.5 - (whitePaint.measureText(
						ApplicationView.contxt.getString(R.string.moreapps)) * 0.5f)) ,
				(float) (ApplicationView.displayH * 0.46),
				whitePaint);
		// Restores the larger size for the option label after the moreapps branch changed it.
		strokePaint.setTextSize(ApplicationView.displayH / 16f);
		whitePaint.setTextSize(ApplicationView.displayH / 16f);
		canvas.drawText(
				ApplicationView.contxt.getString(R.string.option),
				(float) (ApplicationView.displayW
						* 0.5 - (strokePaint.measureText(
						ApplicationView.contxt.getString(R.string.option)) * 0.5f)),
				(float) (ApplicationView.displayH * 0.62),
				strokePaint);
		canvas.drawText(ApplicationView.contxt.getString(R.string.option),
				(float) (ApplicationView.displayW
						* 0.5 - (whitePaint.measureText(
						ApplicationView.contxt.getString(R.string.option)) * 0.5f)) ,
				(float) (ApplicationView.displayH * 0.62),
				whitePaint);

	}
}
