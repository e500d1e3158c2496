package com.veltefen.diylovegifts;

import android.view.View;

class HomeClickListener implements View.OnClickListener {

	final ActHome home;

	HomeClickListener(ActHome activity) {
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
