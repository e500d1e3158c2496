package com.veltefen.diylovegifts;

class FeatureTickRunnable implements Runnable {
	final ActFeature feature;

	FeatureTickRunnable(ActFeature activity) {
		this.feature = activity;
	}

	@Override
	public void run() {
		// Count time to check if ads not available
		// then dismiss the loading dialog
		this.feature.tickCount = this.feature.tickCount + 1;

		// Tick two reloads the interstitial. Tick four stops the timer and closes the dialog
		// whatever the ad state.
		if (this.feature.tickCount == 2) {
			this.feature.loadInterstitial();
		}
		if (this.feature.tickCount == 4) {			
			// End the task and dismiss loading dialog
			this.feature.timer.cancel();
			this.feature.timer = null;
			this.feature.tickCount = 0;
			this.feature.loadingDialog.dismiss();
		}
	}
}
