package com.veltefen.diylovegifts;

class HomeTickRunnable implements Runnable {
	final ActHome home;

	HomeTickRunnable(ActHome activity) {
		this.home = activity;
	}

	@Override
	public void run() {
		this.home.tickCount++;
		// Count time to check if ads not available then dismiss the loading dialog
		if (this.home.tickCount == 2 && this.home.interstitialAd.a()) {
			this.home.interstitialAd.b();
		}
		
		// Clearing timer and tickCount lets the next loading dialog count from zero.
		if (this.home.tickCount == 4) {
			this.home.timer.cancel();
			this.home.timer = null;
			this.home.tickCount = 0;
			this.home.loadingDialog.dismiss();
		}
	}
	
}
