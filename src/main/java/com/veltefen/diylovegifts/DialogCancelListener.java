/*
 * When a dialog is cancelled, dismisses the same dialog that onCancel receives.
 */
package com.veltefen.diylovegifts;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

	final ActHome home;

	DialogCancelListener(ActHome activity) {
		this.home = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
	}
	
}
