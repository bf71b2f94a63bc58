/*
 * Creates an ApplicationView with this activity as its context and makes it the whole content;
 * nothing else is set up.
 */
package com.alrorel.pushmonster;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: a full screen with no title bar that shows the game's view.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(new ApplicationView(this));
	}
}
