/*
 * Ends the home screen from the exit dialog's Quit button; FeatureTest checks that the activity is
 * then finishing.
 */
package com.veltefen.diylovegifts;

import android.view.View;

class QuitButtonListener implements View.OnClickListener {

	final ActHome home;

	QuitButtonListener(ActHome activity) {
		this.home = activity;
	}

	/**
	 * Delegates to ActHome.finishActivity.
	 */
	@Override
	public void onClick(View v) {
		home.finishActivity();
	}
	
}
