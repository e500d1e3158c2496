/*
 * Saves the current picture on click, shows where it went when saving works, then counts the click
 * toward the ad threshold.
 */
package com.veltefen.diylovegifts;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.veltefen.util.Config;

class SaveButtonListener implements View.OnClickListener {
	final ActViewDetail detail;

	SaveButtonListener(ActViewDetail activity) {
		this.detail = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Shows the path only when saving succeeded. The path is built from picName.
		if (detail.savePicture())
			Toast.makeText(
				detail.activity,
				"Your picture has been saved at: "
						+ Environment.getExternalStorageDirectory()
								.getAbsolutePath() + "/DIYLoveGifts/"
						+ detail.picName + ".jpg", Toast.LENGTH_LONG).show();
		// Counted whether or not saving worked; on failure savePicture has already shown its own
		// toast.
		Config.adCounter++;
		detail.maybeShowAd();
	}
}
