/*
 * Builds Splash with the launcher intent, then polls the main looper until Splash starts another
 * activity. The test checks that this activity is MainActivity, that the intent resolves to a
 * declared activity and that Splash finishes. It then builds MainActivity from that same intent
 * and expects 16 list rows.
 */
package com.zenlero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.evrerix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Starts the app as the launcher does and follows it from the splash to the tips list. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Test
	public void launcherOpensSplashWhichOpensTheTipsList() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
		ShadowActivity shadow = shadowOf(splash);
		Intent next = null;
		// Up to 100 rounds of 50 ms, about 5 seconds; the sleep gives time to work off the paused
		// looper, idle() runs what was posted to it, and the loop ends at the first started
		// intent.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadow.getNextStartedActivity();
		}
		assertNotNull("MainActivity was not opened", next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// resolveActivity gives null unless the manifest declares an activity for this intent.
		assertNotNull("no activity answers " + next, splash.getPackageManager().resolveActivity(next, 0));
		assertTrue(splash.isFinishing());
		Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertEquals(16, ((ListView) main.findViewById(R.id.toc)).getAdapter().getCount());
	}
}
