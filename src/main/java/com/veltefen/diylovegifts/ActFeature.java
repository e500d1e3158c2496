/*
 * Lists the category titles and, on creation, covers the screen with a full-screen loading dialog,
 * starts a one-second Timer and requests an interstitial. Timer ticks run on the Timer's own
 * thread and reach the UI only through postTick. FeatureTest checks that the timer later becomes
 * null and the dialog is then closed.
 */
package com.veltefen.diylovegifts;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

import java.util.Timer;

/**
 * Lists the categories; choosing one opens ActHome on it.
 */
public class ActFeature extends Activity {

	// Interstitial ad
	com.google.android.gms.ads.f interstitialAd;

	// Loading dialog
	Dialog loadingDialog;
	Timer timer = null;
	int tickCount = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feature);

		ListView list = findViewById(R.id.listCategories);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.category_titles)));
		list.setOnItemClickListener(new FeatureItemClickListener(this));

		loadingDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		loadingDialog.setContentView(R.layout.loading);
		loadingDialog.show();
		timer = new Timer();
		// Delay 0 and period 1000 ms: the first tick comes at once, then one tick per second until
		// the timer is cancelled.
		timer.schedule(new FeatureTimerTask(this), 0, 1000);

		interstitialAd = new com.google.android.gms.ads.f(this);
		interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
		// The listener is set before the first request so the load callback has a receiver.
		interstitialAd.a(new FeatureAdListener(this));
		loadInterstitial();
	}

	final void loadInterstitial() {
		b_2 adRequest = new d_2().a();
		interstitialAd.a(adRequest);
	}

	/**
	 * Called from the timer's thread: the tick runs on the UI thread.
	 */
	final void postTick() {
		runOnUiThread(new FeatureTickRunnable(this));
	}
}
