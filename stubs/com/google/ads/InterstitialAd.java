// Stand-in for the ad service's SDK (com.google.ads): a full-screen ad. It fetches nothing;
// a load is received later on the main thread, and show() covers the activity with a plain
// placeholder that Back dismisses.
package com.google.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd implements Ad {
	private final Activity activity;
	private AdListener listener;

	/**
	 * adUnitId is ignored here; the real SDK uses it.
	 */
	public InterstitialAd(Activity activity, String adUnitId) {
		this.activity = activity;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Never calls onFailedToReceiveAd; a real load can fail.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.onReceiveAd(this);
			}
		});
	}

	public void show() {
		TextView placeholder = new TextView(activity);
		placeholder.setBackgroundColor(Color.rgb(33, 150, 243));
		placeholder.setTextColor(Color.WHITE);
		placeholder.setTextSize(48);
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setText("Ad");
		Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
		dialog.setContentView(placeholder);
		dialog.show();
	}
}
