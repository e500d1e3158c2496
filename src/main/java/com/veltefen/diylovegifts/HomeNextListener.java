package com.veltefen.diylovegifts;

import android.view.View;

class HomeNextListener implements View.OnClickListener {
	final ActHome home;

	HomeNextListener(ActHome activity) {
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
