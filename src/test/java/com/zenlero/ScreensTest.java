/*
 * Every test loops over screens, building each through start(), which always puts imagePos 0 in
 * the intent, the extra a tapped tip carries. A Robolectric shadow of MobclickAgent, registered in
 * @Config, records each onResume and onPause in a static list and still runs the real method
 * through a reflector, so a test can compare the exact order of calls. The ad test resets
 * ShadowDialog for each screen, so the dialog it inspects belongs to that screen.
 */
package com.zenlero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import com.evrerix.R;
import com.google.ads.AdListener;
import com.google.ads.AdView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/** What every screen does: ads, its options menu and usage analytics. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensTest.UmengRecorder.class)
public class ScreensTest {
	/** Notes each MobclickAgent call, then makes it in the real Umeng SDK. */
	@Implements(MobclickAgent.class)
	public static class UmengRecorder {
		/**
		 * Static, so it lives across shadow calls and tests; the Umeng test clears it per screen.
		 * Entries read like "onResume Splash".
		 */
		static final List<String> calls = new ArrayList<>();

		@Implementation
		protected static void onResume(Context context) {
			calls.add("onResume " + context.getClass().getSimpleName());
			// Goes through the @Direct reflector, because calling MobclickAgent.onResume here
			// would land back in this shadow.
			reflector(Agent.class).onResume(context);
		}

		@Implementation
		protected static void onPause(Context context) {
			calls.add("onPause " + context.getClass().getSimpleName());
			reflector(Agent.class).onPause(context);
		}

		@ForType(MobclickAgent.class)
		interface Agent {
			@Static @Direct void onResume(Context context);

			@Static @Direct void onPause(Context context);
		}
	}

	private static ActivityController<? extends Activity> start(Class<? extends Activity> screen) {
		// setup() takes the activity through create, start and resume, so each test begins with a
		// resumed screen.
		return Robolectric.buildActivity(screen, new Intent().putExtra("imagePos", 0)).setup();
	}

	@Test
	public void bannerAndFullScreenAdsShowOnTheListAndTipScreens() {
		for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, ItemDisplay.class)) {
			// Drops dialogs from the previous pass, so getLatestDialog and the count of 1 refer to
			// this screen alone.
			ShadowDialog.reset();
			Activity activity = start(screen).get(); // setup() runs the main looper, and the load with it
			AdView banner = activity.findViewById(R.id.adView);
			assertEquals("Ad", banner.getText().toString());
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			((AdListener) activity).onReceiveAd(banner);
			// After onReceiveAd is fired with the banner as the ad, exactly one dialog must have
			// been shown, so the banner's receipt opens no second full-screen dialog.
			assertEquals(1, ShadowDialog.getShownDialogs().size());
		}
	}

	@Test
	public void everyScreenHasTheSettingsMenu() {
		for (Class<? extends Activity> screen : Arrays.asList(Splash.class, MainActivity.class, ItemDisplay.class)) {
			Activity activity = start(screen).get();
			// A fresh RoboMenu holds only what onCreateOptionsMenu adds; true means the menu is to
			// be shown.
			Menu menu = new RoboMenu(activity);
			assertTrue(activity.onCreateOptionsMenu(menu));
			assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle());
		}
	}

	@Test
	public void everyScreenReportsResumeAndPauseToUmeng() {
		for (Class<? extends Activity> screen : Arrays.asList(Splash.class, MainActivity.class, ItemDisplay.class)) {
			UmengRecorder.calls.clear();
			// start() resumes and pause() pauses, so exactly two calls are expected, resume first.
			start(screen).pause();
			String name = screen.getSimpleName();
			assertEquals(Arrays.asList("onResume " + name, "onPause " + name), UmengRecorder.calls);
		}
	}
}
