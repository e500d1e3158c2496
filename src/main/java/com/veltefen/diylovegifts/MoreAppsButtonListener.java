/*
 * Opens the store's publisher search for the developer_name string, then dismisses the exit dialog
 * the listener was built with.
 */
package com.veltefen.diylovegifts;

import android.app.Dialog;
import android.view.View;

import com.veltefen.util.AppUtils;

class MoreAppsButtonListener implements View.OnClickListener {

	final ActHome home;
	private final Dialog dialog;

	MoreAppsButtonListener(ActHome activity, Dialog dialog) {
		this.home = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		AppUtils.openDeveloperPage(this.home.activity);
		dialog.dismiss();
	}
	
}
