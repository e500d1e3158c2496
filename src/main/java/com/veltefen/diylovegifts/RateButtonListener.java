/*
 * Opens the store details page for this app's own package name, then dismisses the exit dialog the
 * listener was built with.
 */
package com.veltefen.diylovegifts;

import android.app.Dialog;
import android.view.View;

import com.veltefen.util.AppUtils;

class RateButtonListener implements View.OnClickListener {

	final ActHome home;
	private final Dialog dialog;

	RateButtonListener(ActHome activity, Dialog dialog) {
		this.home = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		AppUtils.rateThisApp(this.home.activity);
		dialog.dismiss();
	}
	
}
