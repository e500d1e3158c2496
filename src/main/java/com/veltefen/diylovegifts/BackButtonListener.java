/*
 * Steps to the previous picture, then raises Config.adCounter and lets maybeShowAd check it.
 */
package com.veltefen.diylovegifts;

import android.view.View;

import com.veltefen.util.Config;

class BackButtonListener implements View.OnClickListener {
	final ActViewDetail detail;

	BackButtonListener(ActViewDetail activity) {
		this.detail = activity;
	}

	@Override
	public void onClick(View v) {
		detail.previousPicture();
		Config.adCounter++;
		detail.maybeShowAd();
	}

}
