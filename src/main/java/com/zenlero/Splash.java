package com.zenlero;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.android.airdemon.Myin;
import com.evrerix.R;
import com.umeng.analytics.MobclickAgent;

/**
 * Shows the splash layout for a moment, then opens MainActivity.
 */
public class Splash extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Myin.All(this);
		setContentView(R.layout.activity_splash);

		Thread splashthread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					// Eight sleeps of 100 ms keep the splash up for about 800 ms.
					while (waited < 800) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {

					// do nothing
				} finally {
					// This runs in finally, so an interrupt still opens MainActivity. finish()
					// keeps Back from returning to the splash.
					finish();
					Intent i = new Intent();
					i.setClassName(getPackageName(),
							"com.zenlero.MainActivity");
					startActivity(i);
				}
			}
		};
		splashthread.start();
		// the above code will run a new activity after a short delay.

	}

	// onResume is is always called after onStart, even if userActivity's not
	// paused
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
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_splash, menu);
		return true;
	}

}
