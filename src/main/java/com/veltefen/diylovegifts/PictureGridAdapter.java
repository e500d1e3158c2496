/*
 * Supplies a grid with one cropped thumbnail per picture of a category. The constructor fills
 * items once from PictureRegistry, resolving each drawable by name. getView decodes a down-sampled
 * bitmap for the item's id each time a cell is drawn, sized to the cell. Cell size comes from the
 * screen metrics in AppUtils.
 */
package com.veltefen.diylovegifts;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.veltefen.picture.PictureSource;
import com.veltefen.util.AppUtils;
import com.veltefen.util.PictureRegistry;

import java.util.List;

public class PictureGridAdapter extends BaseAdapter {

	private Context context;
	private PictureItem[] items;
	private int itemWidth;
	private int itemHeight;

	public PictureGridAdapter(Context context, int categoryIndex) {
		// Calc to dynamic screen
		itemWidth = (int) (250 * AppUtils.screenWidth / 600 / AppUtils.density);
		itemHeight = (int) (250 * AppUtils.screenHeight / 1024 / AppUtils.density / AppUtils.scaleFactor);
		this.context = context;

		List<PictureSource> pictures = PictureRegistry.getPictures((Activity) context);
		// Category 0 takes names from the source list, category 5 reloads favorites, and any other
		// category builds names as folder plus a 1-based number.
		if (categoryIndex == 0) {
			items = new PictureItem[pictures.get(0).count];

			int k = 1;
			for (int i = 0; i < pictures.get(0).count; i++) {
				items[i] = new PictureItem(
						this,
						context.getResources().getIdentifier(
								pictures.get(0).pictures.get(i), "drawable", 
								context.getPackageName()), String.valueOf(k));
				k++;
			}
		} else if (categoryIndex == 5) { 
			// Favorite
			PictureRegistry.pictures.get(categoryIndex).pictures = AppUtils.getFavorites((Activity)context);
			// Refresh favorite list
			PictureSource pictureSource = pictures.get(categoryIndex);

			pictureSource.count = PictureRegistry.pictures.get(categoryIndex).pictures.size();
			items = new PictureItem[pictureSource.count];

			int k = 1;
			for (int i = 0; i < pictureSource.count; i++) {
				items[i] = new PictureItem(
						this,
						context.getResources().getIdentifier(
								pictureSource.pictures.get(i), "drawable",
								context.getPackageName()), String.valueOf(k));
				k++;
			}	
			
			if (pictureSource.count <= 0) {
				Toast.makeText(context, context.getString(R.string.no_favorite), Toast.LENGTH_LONG).show();
			}			
		} else {
			PictureSource pictureSource = pictures.get(categoryIndex);
			items = new PictureItem[pictureSource.count];

			int k = 1;
			for (int i = 0; i < pictureSource.count; i++) {
				items[i] = new PictureItem(
						this,
						context.getResources().getIdentifier(
								pictureSource.folder + k, "drawable",
								context.getPackageName()), String.valueOf(k));
				k++;
			}
		}
	}

	/**
	 * No bounds check; position must be from 0 to getCount() - 1.
	 */
	public PictureItem getPictureItem(int position)
	{
		return items[position];
	}
	
	public int getCount() {
		return items.length;
	}

	public Object getItem(int position) {
		return getPictureItem(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	// Create or reuse an ImageView for each item referenced by the Adapter
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			// if it's not recycled, initialize some attributes
			imageView = new ImageView(context);
			imageView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(5, 5, 5, 5);
		} else {
			imageView = (ImageView) convertView;
		}
		
		// Decodes on every call, recycled views included, so the image always matches the
		// position; the target size is the cell size.
		Bitmap decodedSampledBitmap = AppUtils.decodeSampledBitmap(context.getResources(), items[position].getResourceId(), itemWidth, itemHeight); 
		imageView.setImageBitmap(decodedSampledBitmap);
		return imageView;
	}
}
