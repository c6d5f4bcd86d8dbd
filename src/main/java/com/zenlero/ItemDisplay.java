/*
 * Shows one tip picked in the list screen: it reads the title, description and image index passed
 * as Intent extras, then fills a heading, an image and a description view, and loads a banner and
 * a full-screen ad. The activity is its own ad listener, so the interstitial is shown as soon as
 * it arrives, while the other ad callbacks do nothing. Analytics sessions are opened in onResume
 * and closed in onPause.
 */
package com.zenlero;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrerix.R;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

public class ItemDisplay extends Activity implements AdListener {
	private InterstitialAd interstitial;
	private TextView heading, desc;
	private ImageView img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_item_display);
		Intent i = getIntent();
		String tipDesc = i.getStringExtra("tipDesc");
		String tipTitle = i.getStringExtra("tipTitle");
		// imagePos is the tapped list position and indexes ids below, so it must lie from 0 to 15
		// for the 16 images.
		int imagePos = i.getIntExtra("imagePos", R.drawable.bg);


		heading = (TextView) findViewById(R.id.heading);
		// Color.parseColor throws IllegalArgumentException if the text_bgcolor string is not a
		// valid color such as "#RRGGBB".
		heading.setBackgroundColor(Color.parseColor(getString(R.string.text_bgcolor)));

		heading.setText(tipTitle);

		img = (ImageView) findViewById(R.id.img);
		// one image per tip, indexed by list position
		final int[] ids = {
				R.drawable.eighty,
				R.drawable.eleven,
				R.drawable.fifteen,
				R.drawable.fortyone,
				R.drawable.hundred,
				R.drawable.nine,
				R.drawable.nintyfive,
				R.drawable.nintynine,
				R.drawable.nintythree,
				R.drawable.seventy,
				R.drawable.seventysix,
				R.drawable.sixtythree,
				R.drawable.thirteen,
				R.drawable.thirtytwo,
				R.drawable.three,
				R.drawable.twentyfive,
		};
		// The table order must match the tips array order: position 0 shows eighty, and position
		// 15 shows twentyfive.
		img.setBackgroundResource(ids[imagePos]);
		desc = (TextView) findViewById(R.id.desc);
		desc.setBackgroundColor(Color.parseColor(getString(R.string.text_bgcolor)));
		desc.setText(tipDesc);
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest requestBanner = new AdRequest();
		adView.loadAd(requestBanner);

		//full screen ad		
		interstitial = new InterstitialAd(this,  getString(R.string.full_screen_ad));
		AdRequest requestFullScreen = new AdRequest();

		interstitial.loadAd(requestFullScreen);	
		interstitial.setAdListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);	

	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);	
	}


	@Override
	public void onDismissScreen(Ad ad) {

	}


	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {

	}


	@Override
	public void onLeaveApplication(Ad ad) {

	}


	@Override
	public void onPresentScreen(Ad ad) {

	}


	@Override
	public void onReceiveAd(Ad ad) {
		// Only the interstitial is shown when it arrives; the check compares by reference against
		// this activity's own instance.
		if (ad == interstitial) {
			interstitial.show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_item_display, menu);
		return true;
	}
	
}
