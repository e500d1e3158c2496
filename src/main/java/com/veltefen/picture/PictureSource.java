/*
 * Holds the pictures of one category; a caller sets the public index and then calls getPicture for
 * that picture's drawable name.
 */
package com.veltefen.picture;

import java.util.List;

/**
 * One category: either a list of drawable names, or a folder whose pictures are numbered 1..count.
 */
public class PictureSource {
	public int count;
	public int index;
	public List<String> pictures;
	public String folder;

	public PictureSource(String folder, int count, List<String> pictures) {
		this.folder = folder;
		this.count = count;
		this.pictures = pictures;
	}

	/**
	 * The drawable name of the picture at index.
	 */
	public String getPicture() {
		if (pictures != null)
			return pictures.get(index);
		// Numbered names count from 1: a folder of box at index 1 gives box2, as DetailTest
		// expects.
		return folder + (index + 1);
	}
}
