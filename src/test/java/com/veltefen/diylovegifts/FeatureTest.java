/*
 * Tests the category screen and the exit dialog of ActHome. Each test starts from a home screen
 * created with no extras and the shared counter at 0, so no loading dialog is up. Screens started
 * by a click are recorded as intents and built by hand to continue the path.
 */
package com.veltefen.diylovegifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.veltefen.util.Config;
import com.veltefen.util.PictureRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeatureTest {
	private ActHome home;

	@Before
	public void openHome() {
		Config.adCounter = 0;
		PictureRegistry.pictures = null;
		home = Robolectric.setupActivity(ActHome.class);
	}

	@Test
	public void featureButtonLeadsToTheChosenCategory() {
		home.findViewById(R.id.btnFeature).performClick();
		// The feature button finishes the home screen as it starts ActFeature.
		assertTrue(home.isFinishing());
		ActFeature feature = Robolectric.buildActivity(ActFeature.class,
				shadowOf(home).getNextStartedActivity()).setup().get();

		ListView list = feature.findViewById(R.id.listCategories);
		assertEquals("Flowers", list.getItemAtPosition(4));
		list.performItemClick(null, 4, 0);
		assertTrue(feature.isFinishing());
		ActHome chosen = Robolectric.buildActivity(ActHome.class,
				shadowOf(feature).getNextStartedActivity()).setup().get();
		GridView grid = chosen.findViewById(R.id.gridPictures);
		// Category 4 holds two pictures, and the first resolves to the flower1 drawable: the
		// folder name plus index 1.
		assertEquals(2, grid.getCount());
		assertEquals(R.drawable.flower1, ((PictureItem) grid.getItemAtPosition(0)).getResourceId());
	}

	@Test
	public void featureShowsTheInterstitialOnlyWhileLoading() throws Exception {
		final ActFeature feature = Robolectric.setupActivity(ActFeature.class);
		assertTrue(feature.loadingDialog.isShowing());
		// Loaded while the dialog is up: shown at once
		assertFalse(feature.interstitialAd.a());

		// The timer is cleared once the ticks finish, which also closes the dialog.
		DetailTest.waitFor(() -> feature.timer == null);
		assertFalse(feature.loadingDialog.isShowing());
		// Loaded with the dialog closed: kept for later
		feature.loadInterstitial();
		assertTrue(feature.interstitialAd.a());
	}

	/**
	 * The latest dialog in ShadowDialog is the one the exit button just built.
	 */
	private Dialog openExitDialog() {
		home.findViewById(R.id.btnExit).performClick();
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Opens a fresh exit dialog on each call and presses one button. It requires the dialog to be
	 * closed and an ACTION_VIEW intent to be started, then returns that intent's data URI.
	 */
	private String storeLinkOf(int button) {
		Dialog dialog = openExitDialog();
		dialog.findViewById(button).performClick();
		assertFalse(dialog.isShowing());
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void exitDialogStoreLinks() {
		assertEquals("market://details?id=com.example.promoted", storeLinkOf(R.id.btnInstall));
		assertEquals("market://details?id=com.veltefen.diylovegifts", storeLinkOf(R.id.btnRate));
		assertEquals("market://search?q=pub:Veltefen", storeLinkOf(R.id.btnMoreApps));
	}

	@Test
	public void exitDialogClosesCancelsAndExits() {
		Dialog dialog = openExitDialog();
		dialog.findViewById(R.id.btnClose).performClick();
		assertFalse(dialog.isShowing());

		dialog = openExitDialog();
		// cancel() is what Back or a touch outside triggers; it closes the dialog but leaves the
		// home screen running.
		dialog.cancel();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		openExitDialog().findViewById(R.id.btnQuit).performClick();
		assertTrue(home.isFinishing());
	}
}
