package com.veltefen.util;

/**
 * Static state kept for the whole process; each test resets it to 0 first.
 */
public class Config {
	/**
	 * Actions counted across screens; at 6 or more a screen opens the loading dialog and an
	 * interstitial.
	 */
	public static int adCounter = 0;
}
