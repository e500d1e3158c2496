/*
 * Posts SplashToHomeRunnable to the main looper 2000 ms after creation; SplashTest checks that
 * nothing starts before then and that the splash is finishing afterwards.
 */
package com.veltefen.diylovegifts;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Shows the splash layout, then SplashToHomeRunnable opens ActHome.
 */
public class ActSplash extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		new Handler(Looper.getMainLooper()).postDelayed(new SplashToHomeRunnable(this), 2000);
	}
}
