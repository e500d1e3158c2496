/*
 * Builds the category list once from three resource arrays and keeps it in a public static field,
 * so every activity shares the same PictureSource objects and their index fields. Setting the
 * field to null, as the tests do, forces a rebuild.
 */
package com.veltefen.util;

import android.app.Activity;
import android.content.res.Resources;

import com.veltefen.diylovegifts.R;
import com.veltefen.picture.PictureSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The six categories: 0 a named list, 1 to 4 numbered folders, 5 the favorites.
 */
public class PictureRegistry {
	public static List<PictureSource> pictures;

	public static List<PictureSource> getPictures(Activity activity) {
		if (pictures == null) {
			Resources res = activity.getResources();
			List<String> names = Arrays.asList(res.getStringArray(R.array.featured_pictures));
			String[] folders = res.getStringArray(R.array.picture_folders);
			// counts needs at least as many entries as folders; entry i gives the size of folder
			// i.
			int[] counts = res.getIntArray(R.array.picture_counts);

			pictures = new ArrayList<PictureSource>();
			pictures.add(new PictureSource(null, names.size(), names));
			// Folder categories fill indexes 1 to folders.length, so the favorites, added last,
			// sit at folders.length + 1.
			for (int i = 0; i < folders.length; i++) {
				pictures.add(new PictureSource(folders[i], counts[i], null));
			}
			// Favorites, refilled by PictureGridAdapter
			pictures.add(new PictureSource(null, 0, new ArrayList<String>()));
		}
		return pictures;
	}
}
