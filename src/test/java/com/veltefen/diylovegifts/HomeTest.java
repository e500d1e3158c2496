/*
 * Tests the favorites category of ActHome and its loading dialog on opening; openHome, shared with
 * DetailTest, builds a home screen for one category index.
 */
package com.veltefen.diylovegifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.veltefen.util.Config;
import com.veltefen.util.PictureRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Before
	public void resetSharedState() {
		Config.adCounter = 0;
		PictureRegistry.pictures = null;
	}

	static ActHome openHome(int category) {
		return Robolectric.buildActivity(ActHome.class,
				new Intent().putExtra("SELECTED_CATEGORY", category)).setup().get();
	}

	@Test
	public void favoritesShowTheSavedPictures() {
		ActHome home = openHome(5);
		assertEquals(0, ((GridView) home.findViewById(R.id.gridPictures)).getCount());
		// With nothing saved, category 5 shows no pictures and shows the no_favorite string as a
		// toast.
		assertEquals(home.getString(R.string.no_favorite), ShadowToast.getTextOfLatestToast());

		DetailTest.openDetail(0, 1).findViewById(R.id.buttonSave).performClick();
		// Saving gift_ribbon from category 0 makes it the first favorite, so the favorites list is
		// filled again when a new grid is built.
		assertEquals("gift_ribbon", DetailTest.openDetail(5, 0).picName);
	}

	@Test
	public void homeOpenedAtSixActionsShowsTheInterstitialBehindTheLoadingDialog() throws Exception {
		// A count of exactly 6 at opening is enough: the dialog opens and the counter goes back to
		// 0 during onCreate.
		Config.adCounter = 6;
		final ActHome home = openHome(0);
		assertTrue(home.loadingDialog.isShowing());
		assertEquals(0, Config.adCounter);
		final int[] shown = {0};
		home.interstitialAd.a(new HomeAdListener(home) {
			@Override
			public void c() {
				shown[0]++;
				super.c();
			}
		});

		// After two ticks, the close callback has run once and the ad is loaded again.
		DetailTest.waitFor(() -> home.tickCount == 2);
		assertEquals(1, shown[0]);
		assertTrue(home.interstitialAd.a());
		DetailTest.waitFor(() -> home.timer == null);
		assertFalse(home.loadingDialog.isShowing());
	}
}
