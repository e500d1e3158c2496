/*
 * Drives ActViewDetail through the app's own navigation under Robolectric. openDetail opens a home
 * screen, taps its grid, and builds the detail activity from the intent the home screen recorded.
 * Static state lasts for the whole run, so it is cleared before each test. The loading timer runs
 * on a real thread, so waitFor lets its ticks through.
 */
package com.veltefen.diylovegifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;

import com.veltefen.util.Config;
import com.veltefen.util.PictureRegistry;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

	@Before
	public void resetSharedState() {
		// A leftover count of 6 would open the loading dialog in ActHome, and a kept registry
		// would carry favorites saved by earlier tests.
		Config.adCounter = 0;
		PictureRegistry.pictures = null;
	}

	/** Opens home on a category and taps a picture in its grid, as a person would. */
	static ActViewDetail openDetail(int category, int position) {
		ActHome home = HomeTest.openHome(category);
		GridView grid = home.findViewById(R.id.gridPictures);
		// Robolectric records the started intent instead of starting it, so the detail screen is
		// built from it by hand.
		grid.performItemClick(null, position, 0);
		Intent next = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(ActViewDetail.class, next).setup().get();
	}

	/** Lets the loading timer's ticks run on the main looper until the condition holds. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Runs at most 200 rounds of 50 ms, about 10 seconds; ticks posted from the timer thread
		// wait in the main looper until idle runs them.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	private static File saved(String name) {
		return new File(Environment.getExternalStorageDirectory(), "DIYLoveGifts/" + name + ".jpg");
	}

	@Test
	public void tapInACategoryOpensThatCategorysPicture() {
		// Category 2 at position 1 names the second numbered picture, box2.
		assertEquals("box2", openDetail(2, 1).picName);
	}

	@Test
	public void nextAndBackWrapAtBothEnds() {
		ActViewDetail detail = openDetail(0, 0);
		// Category 0 lists gift_heart, gift_ribbon and gift_star, so Back from the first wraps to
		// the last, and Next from the last wraps to the first.
		detail.findViewById(R.id.btnBack).performClick();
		assertEquals("gift_star", detail.picName);
		detail.findViewById(R.id.btnNext).performClick();
		assertEquals("gift_heart", detail.picName);
	}

	@Test
	public void saveWritesThePictureAndToastsItsPath() {
		// Category 1 at position 0 saves card1; the file must not be empty, and the toast must end
		// with its full path.
		openDetail(1, 0).findViewById(R.id.buttonSave).performClick();
		assertTrue(saved("card1").length() > 0);
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith(saved("card1").getAbsolutePath()));
	}

	@Test
	public void shareSendsTheSavedImage() {
		ActViewDetail detail = openDetail(0, 2);
		detail.findViewById(R.id.buttonShareImage).performClick();
		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send intent, whose stream is a file URI of the picture
		// saved for sharing.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(saved("gift_star")), share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(saved("gift_star").exists());
	}

	@Test
	public void shareStopsAndSaysSoWhenThePictureCannotBeSaved() throws Exception {
		ActViewDetail detail = openDetail(0, 2);
		File folder = saved("gift_star").getParentFile();
		folder.delete();
		// A plain file where the folder belongs makes saving fail; createNewFile returning true
		// confirms that the file took the folder's place.
		assertTrue(folder.createNewFile());
		detail.findViewById(R.id.buttonShareImage).performClick();
		assertNull(shadowOf(detail).getNextStartedActivity());
		assertEquals("Your picture could not be saved.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void facebookOffersOnlyTheSocialAppsInstalled() {
		ActViewDetail detail = openDetail(0, 0);
		// At first only an unrelated app answers the send query, so the button shows a toast and
		// starts nothing. Once the social app's package answers too, the share intent targets that
		// package with the current picture.
		installSharingApp(detail, "com.example.notes");
		detail.findViewById(R.id.buttonFb).performClick();
		assertEquals("Please install Facebook!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(detail).getNextStartedActivity());

		installSharingApp(detail, "com.facebook.katana");
		detail.findViewById(R.id.buttonFb).performClick();
		Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.facebook.katana", share.getPackage());
		assertEquals(Uri.fromFile(saved("gift_heart")), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	private static void installSharingApp(ActViewDetail detail, String packageName) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Share";
		// The query that ActViewDetail makes must match this text/plain send intent for the
		// registered app to be found.
		shadowOf(detail.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
	}

	@Test
	public void wallpaperIsSetFromThePicture() {
		ActViewDetail detail = openDetail(0, 1);
		detail.findViewById(R.id.btnWallpaper).performClick();
		assertEquals(detail.getString(R.string.set_wallpaper_sucess), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backKeyReturnsHomeOnTheSameCategory() {
		ActViewDetail detail = openDetail(3, 1);
		detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent home = shadowOf(detail).getNextStartedActivity();
		assertEquals(ActHome.class.getName(), home.getComponent().getClassName());
		assertEquals(3, home.getIntExtra("SELECTED_CATEGORY", -1));
		assertEquals(1, home.getIntExtra("SELECTED_PIC_INDEX", -1));
		assertTrue(detail.isFinishing());
	}

	@Test
	public void sixthActionShowsTheInterstitialBehindTheLoadingDialog() throws Exception {
		// A count of 4, plus the grid tap, leaves 5, so the detail screen opens without the
		// loading dialog; Next then brings the dialog up and resets the count to 0.
		Config.adCounter = 4;
		final ActViewDetail detail = openDetail(0, 0);
		assertNull(detail.loadingDialog);
		final int[] shown = {0};
		// The subclass counts calls to c() and still runs the c() of DetailAdListener through
		// super.
		detail.interstitialAd.a(new DetailAdListener(detail) {
			@Override
			public void c() {
				shown[0]++;
				super.c();
			}
		});

		detail.findViewById(R.id.btnNext).performClick();
		assertTrue(detail.loadingDialog.isShowing());
		assertEquals(0, Config.adCounter);
		waitFor(() -> detail.tickCount == 2);
		assertEquals(1, shown[0]);
		// With f as shown, a() returns its loaded flag, so true means an ad loaded again after the
		// close.
		assertTrue(detail.interstitialAd.a());
		waitFor(() -> detail.timer == null);
		assertFalse(detail.loadingDialog.isShowing());
		assertEquals(0, detail.tickCount);
	}
}
