/*
 * Builds the picture grid for the category index carried in the intent and wires the category and
 * exit buttons to their listeners. It first writes the screen's size, density and scaleFactor into
 * static fields of AppUtils, which other code reads later. Each tapped picture raises the shared
 * Config.adCounter. When a home screen opens with the counter at 6 or more, it shows the loading
 * dialog, starts the one-second tick timer and resets the counter.
 */
package com.veltefen.diylovegifts;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.veltefen.util.AppUtils;
import com.veltefen.util.Config;

import java.util.Timer;

/**
 * The grid of one category's pictures, with the category and exit buttons.
 */
public class ActHome extends Activity {
	/**
	 * Set to this in onCreate; listeners pass it on as the Activity that starts screens and store
	 * links.
	 */
	Activity activity;
	int categoryIndex;
	String currentPromoPackage;

	// Interstitial ad
	com.google.android.gms.ads.f interstitialAd;

	// Loading dialog
	Dialog loadingDialog;
	Timer timer = null;
	int tickCount = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		activity = this;
		currentPromoPackage = getString(R.string.promo_package);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		AppUtils.screenWidth = metrics.widthPixels;
		AppUtils.screenHeight = metrics.heightPixels;
		AppUtils.density = metrics.density;
		// Example: a 1080x1920 screen gives 1920/1080 = 1.778, and 1.778 / 1.707 = 1.042.
		AppUtils.scaleFactor = (float) metrics.heightPixels / metrics.widthPixels / (1024f / 600f);

		interstitialAd = new com.google.android.gms.ads.f(this);
		interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.a(new HomeAdListener(this));
		loadInterstitial();

		// Missing extras give category 0 and picture 0, as when FeatureTest opens home without any
		// extras.
		categoryIndex = getIntent().getIntExtra("SELECTED_CATEGORY", 0);
		GridView grid = findViewById(R.id.gridPictures);
		grid.setAdapter(new PictureGridAdapter(this, categoryIndex));
		grid.setOnItemClickListener(new PictureItemClickListener(this));
		// The Back key of ActViewDetail sends the index it showed, so the grid returns to that
		// picture.
		grid.setSelection(getIntent().getIntExtra("SELECTED_PIC_INDEX", 0));

		findViewById(R.id.btnFeature).setOnClickListener(new FeatureButtonListener(this));
		findViewById(R.id.btnExit).setOnClickListener(new ExitButtonListener(this));

		if (Config.adCounter >= 6) {
			loadingDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			loadingDialog.setContentView(R.layout.loading);
			loadingDialog.show();
			timer = new Timer();
			timer.schedule(new HomeTimerTask(this), 0, 1000);
			// The reset happens inside the branch, so only a screen that opens at the threshold
			// shows the dialog: a count of 5 leaves it closed, and 6 opens it.
			Config.adCounter = 0;
		}
	}

	final void loadInterstitial() {
		b_2 adRequest = new d_2().a();
		interstitialAd.a(adRequest);
	}

	/**
	 * Called from the timer's thread: the tick runs on the UI thread.
	 */
	final void postTick() {
		runOnUiThread(new HomeTickRunnable(this));
	}

	/**
	 * Builds a new dialog on each call; the button listeners that dismiss it receive it, while
	 * Quit only receives the activity.
	 */
	final void showExitDialog() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_exit);
		dialog.findViewById(R.id.btnInstall).setOnClickListener(new InstallButtonListener(this, dialog));
		dialog.findViewById(R.id.btnMoreApps).setOnClickListener(new MoreAppsButtonListener(this, dialog));
		dialog.findViewById(R.id.btnRate).setOnClickListener(new RateButtonListener(this, dialog));
		dialog.findViewById(R.id.btnQuit).setOnClickListener(new QuitButtonListener(this));
		dialog.findViewById(R.id.btnClose).setOnClickListener(new DialogDismissListener(this, dialog));
		dialog.setOnCancelListener(new DialogCancelListener(this));
		dialog.show();
	}

	final void finishActivity() {
		finish();
	}
}
