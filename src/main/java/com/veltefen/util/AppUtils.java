/*
 * Static helpers shared by the screens. ActHome.onCreate writes the screen fields and scaleViews
 * reads them, so views can be scaled only after a home screen exists. The other helpers decode
 * drawables at a reduced size, read the JPEG names saved under DIYLoveGifts, and open market:
 * links with ACTION_VIEW intents.
 */
package com.veltefen.util;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.veltefen.diylovegifts.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppUtils {
	// Screen size in pixels, set by ActHome before the first grid is built
	public static int screenWidth;
	public static int screenHeight;
	public static float density;
	/** The screen's height-to-width ratio over the 600x1024 design's. */
	public static float scaleFactor;

	/**
	 * Decodes with the largest power-of-two sample size that keeps the bitmap at least
	 * width x height.
	 */
	public static Bitmap decodeSampledBitmap(Resources res, int resId, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This pass only fills in outWidth and outHeight; the bitmap it returns is null.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);

		options.inSampleSize = 1;
		// Example: a 2000x1500 resource asked for at 400x300 tries 2 (1000x750) and 4 (500x375),
		// stops at 8 because 250 is below 400, and decodes with 4. Expects a positive width and
		// height.
		while (options.outWidth / (options.inSampleSize * 2) >= width
				&& options.outHeight / (options.inSampleSize * 2) >= height) {
			options.inSampleSize *= 2;
		}
		// Without this reset, the second decode would also return no bitmap.
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(res, resId, options);
	}

	/**
	 * Resizes the views by the grid's screen factor, so they keep their share of the screen.
	 */
	public static void scaleViews(List<? extends View> views, Activity activity) {
		// Example: a width of 1080 and a density of 3 give 0.6, so a 200-pixel parameter becomes
		// 120.
		float factor = screenWidth / 600f / density;
		for (View view : views) {
			ViewGroup.LayoutParams params = view.getLayoutParams();
			params.width = (int) (params.width * factor);
			params.height = (int) (params.height * factor);
			view.setLayoutParams(params);
		}
	}

	/**
	 * The pictures saved in DIYLoveGifts, by drawable name.
	 */
	public static List<String> getFavorites(Activity activity) {
		List<String> favorites = new ArrayList<String>();
		File[] files = new File(Environment.getExternalStorageDirectory(), "DIYLoveGifts").listFiles();
		// listFiles gives null when the folder is missing, so the list comes back empty; the order
		// of the files is not defined.
		if (files != null) {
			for (File file : files) {
				String name = file.getName();
				if (name.endsWith(".jpg"))
					favorites.add(name.substring(0, name.length() - 4));
			}
		}
		return favorites;
	}

	public static void openMarketApp(Activity activity, String packageName) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + packageName)));
	}

	public static void rateThisApp(Activity activity) {
		openMarketApp(activity, activity.getPackageName());
	}

	public static void openDeveloperPage(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=pub:" + activity.getString(R.string.developer_name))));
	}
}
