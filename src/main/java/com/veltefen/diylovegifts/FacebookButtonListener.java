/*
 * Runs the targeted share first, then counts the click and lets maybeShowAd decide on the dialog;
 * the click counts even when saving fails.
 */
package com.veltefen.diylovegifts;

import android.view.View;

import com.veltefen.util.Config;

class FacebookButtonListener implements View.OnClickListener {
	final ActViewDetail detail; 	
	
	FacebookButtonListener(ActViewDetail activity) {
		this.detail = activity;
	}
	
	@Override
	public void onClick(View v) {
		detail.shareToFacebook();
		Config.adCounter++;
		detail.maybeShowAd();		
	}
	
}
