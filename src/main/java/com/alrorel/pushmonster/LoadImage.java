/*
 * Decodes every bitmap into static fields that the drawing code reads, replacing the old ones on
 * each call. Only the background is scaled, to displayW by displayH, so load must run after
 * ApplicationView has stored the size. The other images keep their decoded size.
 */
package com.alrorel.pushmonster;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads the art from the drawables; the background is stretched over the whole view.
 */
public class LoadImage {

	static Bitmap homebg, play, play1, moreapps, moreapps1, share, share1, option, option1, button;

	static void load(Resources res)
	{
		// Filtering is on, so the stretched background is smoothed.
		homebg = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.homebg),
				ApplicationView.displayW, ApplicationView.displayH, true);
		play = BitmapFactory.decodeResource(res, R.drawable.play);
		play1 = BitmapFactory.decodeResource(res, R.drawable.play1);
		moreapps = BitmapFactory.decodeResource(res, R.drawable.moreapps);
		moreapps1 = BitmapFactory.decodeResource(res, R.drawable.moreapps1);
		share = BitmapFactory.decodeResource(res, R.drawable.share);
		share1 = BitmapFactory.decodeResource(res, R.drawable.share1);
		option = BitmapFactory.decodeResource(res, R.drawable.option);
		option1 = BitmapFactory.decodeResource(res, R.drawable.option1);
		button = BitmapFactory.decodeResource(res, R.drawable.button);
	}
}
