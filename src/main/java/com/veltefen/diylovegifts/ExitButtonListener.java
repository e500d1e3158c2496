/*
 * Passes the home screen's exit button taps to ActHome, which builds a fresh exit dialog every
 * time.
 */
package com.veltefen.diylovegifts;

import android.view.View;

class ExitButtonListener implements View.OnClickListener {
	final ActHome home;

	ExitButtonListener(ActHome activity) {
		this.home = activity;
	}

	/**
	 * Opens ActHome's exit dialog.
	 */
	@Override
	public void onClick(View v) {
		home.showExitDialog();
	}
}
