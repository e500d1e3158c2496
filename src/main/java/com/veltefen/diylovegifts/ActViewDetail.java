/*
 * Shows one picture of a category full-screen and lets the user step through the category, save it
 * as a JPEG under DIYLoveGifts on external storage, share that file, or set it as wallpaper. The
 * current position lives in the shared PictureRegistry entry for categoryIndex; nextPicture and
 * previousPicture move it, and showCurrentPicture reads it. Button listeners call these methods
 * and then raise the static Config.adCounter. Once the counter reaches six, maybeShowAd opens a
 * full-screen loading dialog that a one-second Timer closes on its fourth tick. setupButtons must
 * run before showCurrentPicture, because setupButtons assigns pictureView.
 */
package com.veltefen.diylovegifts;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.veltefen.util.AppUtils;
import com.veltefen.util.Config;
import com.veltefen.util.PictureRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Detail screen for one picture, with save, share, wallpaper and previous/next actions.
 * categoryIndex comes from the SELECTED_CATEGORY extra, and every registry lookup here uses it.
 */
public class ActViewDetail extends Activity {
	private int categoryIndex = 0;
	private ImageView pictureView;
	/**
	 * Last drawable id resolved by name; setWallpaper, savePicture and showCurrentPicture each
	 * overwrite it.
	 */
	private int resourceId;
	/**
	 * Set only in onCreate, so the back key hands ActHome the index this screen opened with, not
	 * one reached by next or previous.
	 */
	private int selectedIndex;
	/**
	 * Set by showCurrentPicture; sharePicture, shareToFacebook and the save toast build their file
	 * path from it.
	 */
	String picName;
	/**
	 * Same object as this, assigned in onCreate and used as the toast context.
	 */
	Activity activity;	
	private ScrollView scrollView;
	
	// Interstitial ad
	com.google.android.gms.ads.f interstitialAd;
	
	// Loading dialog
	Dialog loadingDialog;
	private Boolean ready = true;
	/**
	 * Non-null only while the loading dialog is up; the tick runnable cancels and clears it on the
	 * fourth tick.
	 */
	Timer timer = null;
	int tickCount = 0;
	/**
	 * One instance, posted to the UI thread again on every tick.
	 */
	private Runnable tickRunnable = new DetailTickRunnable(this);	

	/**
	 * Assigns pictureView and wires each button to a listener that calls back into this activity.
	 * The six collected buttons are scaled together by AppUtils.scaleViews, with the share button
	 * added last through a second lookup.
	 */
	private void setupButtons() {
		final List<Button> smallButtons = new ArrayList<Button>();
		ShareButtonListener shareButtonClick = new ShareButtonListener(this);
		SaveButtonListener saveButtonClick = new SaveButtonListener(this);
		BackButtonListener backButtonClick = new BackButtonListener(this);
		NextButtonListener nextButtonClick = new NextButtonListener(this);
		
		pictureView = this.findViewById(R.id.imgPicture);
		
		// Share image
		Button btnShareImage = findViewById(R.id.buttonShareImage);
		btnShareImage.setOnClickListener(shareButtonClick);
		
		// Save picture
		Button btnSave = findViewById(R.id.buttonSave);		
		btnSave.setOnClickListener(saveButtonClick);
		smallButtons.add(btnSave);

		// Facebook
		Button btnFb = findViewById(R.id.buttonFb);
		btnFb.setOnClickListener(new FacebookButtonListener(this));
		smallButtons.add(btnFb);

		// Wallpaper
		Button btnWallpaper = findViewById(R.id.btnWallpaper);
		btnWallpaper.setOnClickListener(new WallpaperButtonListener(this));
		smallButtons.add(btnWallpaper);

		// Next
		Button btnNext = findViewById(R.id.btnNext);
		btnNext.setOnClickListener(nextButtonClick);
		smallButtons.add(btnNext);

		// Back
		Button btnBack = findViewById(R.id.btnBack);
		btnBack.setOnClickListener(backButtonClick);
		smallButtons.add(btnBack);
		
		smallButtons.add(this.findViewById(R.id.buttonShareImage));

		AppUtils.scaleViews(smallButtons, this);		
	}

	/**
	 * Resolves the current picture's drawable by name and hands that id to WallpaperManager. Only
	 * success shows a toast; an IOException is printed and the user sees nothing.
	 */
	final void setWallpaper() {
		WallpaperManager myWallpaperManager = WallpaperManager
				.getInstance(getApplicationContext());

		try {
			String sPhotoName = PictureRegistry.pictures.get(categoryIndex).getPicture();
			resourceId = getResources().getIdentifier(sPhotoName, "drawable",
					getPackageName());
			myWallpaperManager.setResource(resourceId);
			Toast.makeText(activity, getString(R.string.set_wallpaper_sucess),
					Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The counter is raised first so this click can trigger the ad check. savePicture must run
	 * before the intent is built, because the shared file is the one it writes; if it fails,
	 * nothing is shared.
	 */
	final void sharePicture() {
		Config.adCounter++;
		maybeShowAd();
		if (!savePicture())
			return;
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		String photoPath = Environment.getExternalStorageDirectory() + "/DIYLoveGifts/"
				+ picName + ".jpg";
		Uri uri = Uri.fromFile(new File(photoPath));
		share.putExtra(Intent.EXTRA_STREAM, uri);
		startActivity(Intent.createChooser(share, "Share Image!"));
	}

	/**
	 * Decodes the current picture again and writes it as a quality-100 JPEG to
	 * DIYLoveGifts/<name>.jpg, replacing any file with that name. On failure it shows a toast
	 * and returns false.
	 */
	public boolean savePicture() {
		String sPhotoName = PictureRegistry.pictures.get(categoryIndex).getPicture();
		resourceId = getResources().getIdentifier(sPhotoName, "drawable",
				getPackageName());
		// A fresh mutable copy replaces the shown drawable, so the instanceof branch below takes
		// its bitmap; the else branch draws any other drawable into a new bitmap of its intrinsic
		// size.
		BitmapDrawable bd = loadBitmapDrawable(resourceId);
		pictureView.setImageDrawable(bd);
		pictureView.setDrawingCacheEnabled(true);
		Bitmap bMap;
		if (pictureView.getDrawable() instanceof BitmapDrawable) {

			BitmapDrawable bmpDrawable = (BitmapDrawable) pictureView
					.getDrawable();
			bMap = bmpDrawable.getBitmap();
		} else {

			Drawable d = pictureView.getDrawable();
			bMap = Bitmap.createBitmap(d.getIntrinsicWidth(),
					d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bMap);
			d.draw(canvas);
		}

		File root = Environment.getExternalStorageDirectory();
		File saveFile = new File(
				root.getAbsolutePath() + "/DIYLoveGifts");

		boolean isFolderExist = true;
		boolean saved = false;
		// mkdir creates only the last folder; if it fails, nothing is written and the failure
		// toast shows.
		if (!saveFile.exists()) {
			isFolderExist = saveFile.mkdir();
		}

		if (isFolderExist) {
			File imageFile = new File(
					root.getAbsolutePath() + "/DIYLoveGifts/" + sPhotoName
							+ ".jpg");

			try {
				// FileOutputStream truncates an existing file, so saving the same name again
				// overwrites it.
				imageFile.createNewFile();
				FileOutputStream fos = new FileOutputStream(imageFile);
				// A false from compress also ends in the failure toast.
				saved = bMap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
				saved = false;
			}
		}
		if (!saved)
			Toast.makeText(activity, "Your picture could not be saved.",
					Toast.LENGTH_LONG).show();
		return saved;
	}

	public void shareToFacebook() {
		if (!savePicture())
			return;
		final List<Intent> targetedShareIntents = new ArrayList<Intent>();
		final Intent facebookShareIntent = new Intent();
		facebookShareIntent.setAction(Intent.ACTION_SEND);
		facebookShareIntent.setType("text/plain");

		final List<ResolveInfo> shareApps = getPackageManager()
				.queryIntentActivities(facebookShareIntent, 0);
		if (!shareApps.isEmpty()) {
			System.out.println("Have package");
			for (final ResolveInfo app : shareApps) {
				final String packageName = app.activityInfo.packageName;

				if (packageName.contains("com.twitter.android")
						|| packageName.contains("com.facebook.katana")
						|| packageName.contains("com.kakao.story")) {

					final Intent shareIntent = new Intent();
					shareIntent.setComponent(new ComponentName(packageName,
							app.activityInfo.name));
					shareIntent.setAction(Intent.ACTION_SEND);
					shareIntent.setType("image/*");
					String photoPath = Environment.getExternalStorageDirectory()
							+ "/DIYLoveGifts/" + picName + ".jpg";
					Uri uri = Uri.fromFile(new File(photoPath));
				
					shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
					shareIntent.setPackage(packageName);

					targetedShareIntents.add(shareIntent);
				}
			}
			if (!targetedShareIntents.isEmpty()) {
				System.out.println("Have Intent");
				final Intent chooserIntent = Intent.createChooser(
						targetedShareIntents.remove(0), "Choose app to share");
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
						targetedShareIntents
								.toArray(new Parcelable[] {}));
				startActivity(chooserIntent);
			} else {
				Toast.makeText(activity, "Please install Facebook!",
						Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The ad object, its listener and the first request are set up before the layout is
		// inflated.
		interstitialAd = new com.google.android.gms.ads.f(this);
		interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.a(new DetailAdListener(this));
		requestAd();
		setContentView(R.layout.activity_detail);
		// Must be set before any toast, since the toasts pass activity as their context.
		activity = this;
		
		// Ad banner
		AdView mAdView = findViewById(R.id.adView);
		b_2 adRequest = new d_2().a();
		mAdView.a(adRequest);		

		// Falls back to the first category and picture when the extras are absent. Storing the
		// picture as the registry index makes next and previous start from here.
		categoryIndex = getIntent().getIntExtra("SELECTED_CATEGORY", 0);
		selectedIndex = getIntent().getIntExtra("SELECTED_PIC_INDEX", 0);
		PictureRegistry.pictures.get(categoryIndex).index = selectedIndex;
		
		// setupButtons assigns pictureView, which showCurrentPicture uses. maybeShowAd adds no
		// count here; it only catches a counter that was already at six or more when this screen
		// opened.
		setupButtons();
		maybeShowAd();
		showCurrentPicture();
	}
	
	private BitmapDrawable loadBitmapDrawable(int iResourceId) {
		Resources res = this.getResources();
		Bitmap bitmap = BitmapFactory.decodeResource(res, iResourceId)
		.copy(Bitmap.Config.ARGB_8888, true);
		
		return new BitmapDrawable(res, bitmap);
	}

	/**
	 * Timer fires at once and then every 1000 ms, reaching the UI thread through postTick. On the
	 * fourth tick, at about 3000 ms, the tick runnable cancels the timer, resets tickCount and
	 * dismisses this dialog.
	 */
	private void showLoadingDialog() {
		loadingDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		loadingDialog.setContentView(R.layout.loading);
		loadingDialog.show();

		this.timer = new Timer();
		this.timer.schedule(new DetailTimerTask(this), 0, 1000);
	}

	/**
	 * Runs on the Timer's thread; runOnUiThread moves the tick to the UI thread, where the dialog
	 * and ad fields are touched.
	 */
	final void postTick() {
		this.runOnUiThread(this.tickRunnable);
	}
	
	/**
	 * onCreate and DetailAdListener's callback both send a new request through here.
	 */
	final void requestAd() {
		b_2 adRequest = new d_2()
    			.a();
  		interstitialAd.a(adRequest);		
	}

	/**
	 * At 6 or more, for example on the sixth counted action after a reset, it shows the dialog and
	 * sets the counter back to 0, so the next dialog needs six more.
	 */
	final void maybeShowAd() {
		if (Config.adCounter >= 6) {
			showLoadingDialog();
			Config.adCounter = 0;
		}
	}

	/**
	 * With count 10, index 9 becomes 10 and wraps to 0. An empty category is left unchanged and
	 * not redrawn.
	 */
	final void nextPicture() {
		if (PictureRegistry.pictures.get(categoryIndex).count > 0) {
			PictureRegistry.pictures.get(categoryIndex).index = PictureRegistry.pictures.get(categoryIndex).index + 1;
			if (PictureRegistry.pictures.get(categoryIndex).index >= PictureRegistry.pictures.get(categoryIndex).count)
				PictureRegistry.pictures.get(categoryIndex).index = 0;
			showCurrentPicture();
		}
	}

	/**
	 * With count 10, index 0 becomes -1 and wraps to 9. Only -1 is caught, so the index must stay
	 * within 0 to count - 1.
	 */
	final void previousPicture() {
		if (PictureRegistry.pictures.get(categoryIndex).count > 0) {
			PictureRegistry.pictures.get(categoryIndex).index = PictureRegistry.pictures.get(categoryIndex).index - 1;
			if (PictureRegistry.pictures.get(categoryIndex).index == -1)
				PictureRegistry.pictures.get(categoryIndex).index = PictureRegistry.pictures.get(categoryIndex).count - 1;
			showCurrentPicture();
		}
	}

	/**
	 * Resolves the name at the registry's current index as a drawable and shows it, then scrolls
	 * to the top so each picture starts from its top.
	 */
	private void showCurrentPicture() {
		picName = PictureRegistry.pictures.get(
				categoryIndex).getPicture();
		resourceId = getResources().getIdentifier(picName, "drawable",
				getPackageName());
		scrollView = findViewById(R.id.imgScroll);
		pictureView.setImageResource(resourceId);
		scrollView.scrollTo(0, 0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key counts toward the ad threshold, reopens ActHome with the category and the
		// opening index, and finishes this screen. Returning true skips the default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Config.adCounter++;
			Intent intent = new Intent(this, ActHome.class);

			intent.putExtra("SELECTED_PIC_INDEX", selectedIndex);
			intent.putExtra("SELECTED_CATEGORY", categoryIndex);
			startActivity(intent);
			finish();

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
