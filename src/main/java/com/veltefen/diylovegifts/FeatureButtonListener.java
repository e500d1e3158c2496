/*
 * Opens ActFeature from the home screen and finishes the home activity, so home leaves the back
 * stack.
 */
package com.veltefen.diylovegifts;

import android.content.Intent;
import android.view.View;

class FeatureButtonListener implements View.OnClickListener {
	final ActHome home;

	FeatureButtonListener(ActHome activity) {
		this.home = activity;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(home.activity, ActFeature.class);
		home.activity.startActivity(intent);
		home.activity.finish();
	}
}
