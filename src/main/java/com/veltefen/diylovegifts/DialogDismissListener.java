/*
 * Dismisses the dialog given at construction, whichever view was clicked, so a button inside it
 * can close it.
 */
package com.veltefen.diylovegifts;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

	final ActHome home;
	private final Dialog dialog;

	DialogDismissListener(ActHome activity, Dialog dialog) {
		this.home = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	
}
