package com.alrorel.pushmonster;

/**
 * Fixed data of the app.
 */
public class Data {

	/** The store page that the more-apps button opens. */
	static String defaultUrl = "https://play.google.com/store/search?q=games&c=apps";
}
