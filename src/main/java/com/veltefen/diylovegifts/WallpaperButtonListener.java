/*
 * Sets the current picture as wallpaper, then counts the click, even when the wallpaper call
 * throws and is caught.
 */
package com.veltefen.diylovegifts;

import android.view.View;

import com.veltefen.util.Config;

class WallpaperButtonListener implements View.OnClickListener {
	final ActViewDetail detail;

	WallpaperButtonListener(ActViewDetail activity) {
		this.detail = activity;
	}
	
	@Override
	public void onClick(View v) {
		detail.setWallpaper();
		Config.adCounter++;
		detail.maybeShowAd();
	}

}
