/*
 * Answers the ad callback c by sending a new request through ActViewDetail.requestAd.
 */
package com.veltefen.diylovegifts;

import com.google.android.gms.ads.a_2;

class DetailAdListener extends a_2 {
	final ActViewDetail detail;

	DetailAdListener(ActViewDetail context) {
		this.detail = context;
	}

	@Override
	public void c() {
		detail.requestAd();
	}
}
