package com.veltefen.diylovegifts;

/**
 * Runs on the UI thread through postTick, once per timer tick.
 */
class DetailTickRunnable implements Runnable {
	final ActViewDetail detail;

	DetailTickRunnable(ActViewDetail activity) {
		this.detail = activity;
	}

	@Override
	public void run() {
		detail.tickCount = detail.tickCount + 1;
		// Count time to check if ads not available then dismiss the loading
		// dialog
		if (detail.tickCount == 2 && detail.interstitialAd.a()) {
			detail.interstitialAd.b();
		}
		// Resetting timer and tickCount lets maybeShowAd start a fresh countdown.
		if (detail.tickCount == 4) {
			detail.timer.cancel();
			detail.timer = null;
			detail.tickCount = 0;
			detail.loadingDialog.dismiss();
		}
	}

}
