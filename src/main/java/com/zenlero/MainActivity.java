/*
 * Builds the tip list: for each name in the tips string array it looks up the matching title and
 * description strings by a naming convention, then shows the titles in a ListView. A tap starts
 * ItemDisplay with that tip's title, description and position. The tipsTitle and tipsDesc arrays
 * are filled in onCreate, read by the click listener, and share the same list position as index.
 * It also loads a banner and an interstitial ad, showing the interstitial as soon as it arrives,
 * and reports sessions to analytics in onResume and onPause.
 */
package com.zenlero;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evrerix.R;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends Activity implements AdListener{

    private ListView toc;
    private InterstitialAd interstitial;
    private String[] tipsTitle, tipsDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toc = (ListView) findViewById(R.id.toc);
        Resources res =  getResources();
        String[] tocArray = res.getStringArray(R.array.tips);
        tipsTitle = new String[tocArray.length];
        tipsDesc = new String[tocArray.length];

        // each tip name maps to "<name>Title" and "<name>Desc" string resources
        String pack = getPackageName();
        for (int tipCount = 0; tipCount < tocArray.length; tipCount++){
            // getIdentifier builds the resource name from the tip name, so a name "x" gives
            // "xTitle" and "xDesc". It returns 0 when no such string exists, and getString(0) then
            // throws Resources.NotFoundException, so every tip needs both strings.
            tipsTitle[tipCount] = getString(res.getIdentifier(
                    tocArray[tipCount] + "Title", "string", pack));
            tipsDesc[tipCount] = getString(res.getIdentifier(
                    tocArray[tipCount] + "Desc", "string", pack));
        }

        // Rows keep the array order, so the click position indexes tipsTitle and tipsDesc
        // directly.
        toc.setAdapter(new ListAdapter(tipsTitle, this));
        toc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getApplicationContext(), ItemDisplay.class);
                i.putExtra("tipDesc", tipsDesc [position]);
                i.putExtra("tipTitle", tipsTitle[position]);
                // ItemDisplay uses this position as an index into its 16-image table, so the tips
                // array must have at most 16 entries, in the same order as that table.
                i.putExtra("imagePos", position);
                startActivity(i);
            }

        });
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest requestBanner = new AdRequest();

        adView.loadAd(requestBanner);

        // create an interstitial ad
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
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
        if (ad == interstitial) {
            interstitial.show();
        }
    }

}
