/*
 * Advances to the next picture, wrapping at the end, then counts the click toward the ad
 * threshold.
 */
package com.veltefen.diylovegifts;

import android.view.View;

import com.veltefen.util.Config;

class NextButtonListener implements View.OnClickListener {
	final ActViewDetail detail;

	NextButtonListener(ActViewDetail activity) {
		this.detail = activity;
	}

	@Override
	public void onClick(View v) {
		detail.nextPicture();
		Config.adCounter++;
		detail.maybeShowAd();
	}

}
