package com.google.android.gms.ads;

/**
 * Stand-in for the ad library's listener base class (no ad service here).
 */
public class a_2 {

	/** An ad has loaded. */
	public void a() {
	}

	/** An ad was closed. */
	public void c() {
	}
}
