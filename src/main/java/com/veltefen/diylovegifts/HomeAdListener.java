/*
 * Answers the ad callback c by having ActHome call loadInterstitial again.
 */
package com.veltefen.diylovegifts;

import com.google.android.gms.ads.a_2;

class HomeAdListener extends a_2 {
	final ActHome home;

	HomeAdListener(ActHome activity) {
		this.home = activity;
	}

	@Override
	public void c() {
		this.home.loadInterstitial();
	}
}
