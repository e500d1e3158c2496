/*
 * When run, opens ActHome and finishes ActSplash, so the splash is not kept on the back stack.
 */
package com.veltefen.diylovegifts;

import android.content.Intent;

class SplashToHomeRunnable implements Runnable {
	final ActSplash splash;

	SplashToHomeRunnable(ActSplash activity) {
		this.splash = activity;				
	}

	@Override
	public void run() { 
		Intent intent = new Intent(splash, ActHome.class);
		splash.startActivity(intent);
		splash.finish();
	}
}
