/*
 * Shares only for clicks from buttonShareImage, and other views do nothing; sharePicture raises
 * the counter itself.
 */
package com.veltefen.diylovegifts;

import android.view.View;

class ShareButtonListener implements View.OnClickListener {
	final ActViewDetail detail;

	ShareButtonListener(ActViewDetail activity) {
		this.detail = activity;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buttonShareImage:
			detail.sharePicture();
			break;
		default:
			break;
		}
	}
}
