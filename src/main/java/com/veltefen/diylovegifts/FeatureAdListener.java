package com.veltefen.diylovegifts;

import com.google.android.gms.ads.a_2;

/**
 * Interstitial listener for ActFeature. The null check covers callbacks that arrive before any
 * loading dialog exists.
 */
class FeatureAdListener extends a_2 {
	final ActFeature feature;

	FeatureAdListener(ActFeature activity) {
		this.feature = activity;
	}
	
	@Override
	public void a() {
		// Show the ad if it is loaded while the loading dialog is visible
		if (this.feature.interstitialAd.a() && this.feature.loadingDialog != null && this.feature.loadingDialog.isShowing())
			this.feature.interstitialAd.b();
		else 
			this.feature.loadInterstitial();
	}
}
