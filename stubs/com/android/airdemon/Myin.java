// Stand-in for the third-party SDK that the splash initialises: it makes no network call.
package com.android.airdemon;

import android.app.Activity;

public class Myin {
	public static void All(Activity activity) {
	}
}
