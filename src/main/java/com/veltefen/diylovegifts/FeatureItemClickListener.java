/*
 * Turns a tap on a category row in ActFeature into a new ActHome, using the row position directly
 * as the category index.
 */
package com.veltefen.diylovegifts;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FeatureItemClickListener implements AdapterView.OnItemClickListener {
	final ActFeature feature;

	FeatureItemClickListener(ActFeature activity) {
		this.feature = activity;
	}

	/**
	 * Replaces ActFeature with ActHome showing the chosen category.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View listItem, int position, long id) {
		Intent intent = new Intent(feature, ActHome.class);
		intent.putExtra("SELECTED_CATEGORY", position);
		feature.startActivity(intent);
		// Finishing removes the list, so Back from the new home screen does not return to it.
		feature.finish();
	}
}
