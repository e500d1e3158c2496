package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad library's interstitial (no ad service here): a request loads an ad at once,
 * and showing one shows nothing and closes it.
 */
public class f {
	private a_2 listener;
	private boolean loaded;

	public f(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public void a(b_2 request) {
		if (!loaded) {
			loaded = true;
			// Calls back within the request, whereas the library's load is asynchronous.
			listener.a();
		}
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		loaded = false;
		listener.c();
	}
}
