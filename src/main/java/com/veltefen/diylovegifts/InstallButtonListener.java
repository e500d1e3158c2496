/*
 * Handles the exit dialog's install button: it opens the store details page of the package named
 * by the promo_package string.
 */
package com.veltefen.diylovegifts;

import android.app.Dialog;
import android.view.View;

import com.veltefen.util.AppUtils;

class InstallButtonListener implements View.OnClickListener {

	final ActHome home;
	/**
	 * Kept as a field because the dialog exists only as a local variable in showExitDialog.
	 */
	private final Dialog dialog;

	InstallButtonListener(ActHome activity, Dialog dialog) {
		this.home = activity;
		this.dialog = dialog;
	}

	/**
	 * currentPromoPackage is read at click time. The store page opens before the dialog closes.
	 */
	@Override
	public void onClick(View v) {
		AppUtils.openMarketApp(home.activity, home.currentPromoPackage);
		dialog.dismiss();
	}
}
