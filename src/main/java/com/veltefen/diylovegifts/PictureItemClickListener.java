/*
 * Sends a tap on the home grid to ActViewDetail, carrying the tapped position and the home
 * screen's category.
 */
package com.veltefen.diylovegifts;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.veltefen.util.Config;

class PictureItemClickListener implements AdapterView.OnItemClickListener {
	final ActHome home;

	PictureItemClickListener(ActHome activity) {
		this.home = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View listItem,
			int position, long id) {
		// The grid position becomes ActViewDetail's picture index. Home is finished here, and
		// ActViewDetail's Back key starts a new ActHome. The click also counts toward the ad
		// counter.
		Config.adCounter++;
		// The count rises before the new screen starts, so ActViewDetail sees it. DetailTest
		// starts at 4, this tap leaves 5, and the detail screen opens without the loading dialog.
		Intent intent = new Intent(this.home.activity, ActViewDetail.class);

		intent.putExtra("SELECTED_PIC_INDEX", position);
		intent.putExtra("SELECTED_CATEGORY", this.home.categoryIndex);
		this.home.activity.startActivity(intent);
		this.home.activity.finish();
	}
}
