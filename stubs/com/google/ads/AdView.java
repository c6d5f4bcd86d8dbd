// Stand-in for the ad service's SDK (com.google.ads): a banner strip that layout XML inflates.
// It fetches nothing; loadAd fills the strip with a plain placeholder.
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ignores request, which the real SDK sends to the ad server.
	 */
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.rgb(255, 193, 7));
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setText("Ad");
	}
}
