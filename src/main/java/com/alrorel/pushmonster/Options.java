/*
 * A single static flag, false at start, that the tests reset.
 */
package com.alrorel.pushmonster;

/**
 * State of the option page, which the home screen asks for.
 */
public class Options {

	static boolean isOptionTouch = false;
}
