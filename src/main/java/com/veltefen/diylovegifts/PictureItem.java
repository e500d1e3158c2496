/*
 * Holds a grid cell's drawable resource id and 1-based label, plus the adapter that built it.
 */
package com.veltefen.diylovegifts;

public class PictureItem {
	private int resourceId; 
	private String label;
	final PictureGridAdapter adapter;

	PictureItem(PictureGridAdapter adapter, int resID, String text) {
		this.adapter = adapter;
		resourceId = resID;
		label = text;
	}

	public int getResourceId() {
		return resourceId;
	}
}
