/*
 * Checks the splash delay with the paused main looper of Robolectric.
 */
package com.veltefen.diylovegifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashOpensHomeAfterItsDelay() {
		ActSplash splash = Robolectric.setupActivity(ActSplash.class);
		// Nothing has started yet, because the runnable was posted with a delay.
		assertNull(shadowOf(splash).getNextStartedActivity());

		// Advancing the looper clock by 2 seconds runs the post that is due at 2000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(ActHome.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
