/*
 * Sets up a screen that loads a banner ad and fills a ViewPager with fragments from
 * MyFragmentPagerAdapter, and opens private preferences in onCreate. The options menu offers
 * sharing through a chooser and two modes that write different text under one preference key.
 * Update mode then restarts the activity.
 */
package com.syvono.engfootball;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends FragmentActivity{
	/**
	 * Assigned in onCreate and used only by the menu handlers, which run after it.
	 */
	private SharedPreferences mPrefs;
	public static final String PREFS_NAME = "SharedPreferences";
	/**
	 * Serves as both the preference key and the value cache mode stores; update mode writes other
	 * text under this same key.
	 */
	public static final String PREF_STRING = "Cache mode activated";
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mPrefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        ViewPager pager = findViewById(R.id.pager);
        FragmentManager fm = getSupportFragmentManager();
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(fm);
        pager.setAdapter(pagerAdapter);
        // Keeps up to six pages on each side of the current one alive, so swiping back does not
        // recreate their fragments.
        pager.setOffscreenPageLimit(6);
        // Opens on the third page, index 2, instead of the first.
        pager.setCurrentItem(2);
    }
    /**
     * Offsets from Menu.FIRST give the three distinct ids that onOptionsItemSelected matches.
     */
    private static final int MENU_SHARE = Menu.FIRST;
    private static final int MENU_CACHE_MODE = Menu.FIRST + 1;
    private static final int MENU_UPDATE_MODE = Menu.FIRST + 2;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SHARE, Menu.NONE,"Share this app with friend");
        menu.add(Menu.NONE, MENU_CACHE_MODE, Menu.NONE,"Cache mode");
        menu.add(Menu.NONE, MENU_UPDATE_MODE, Menu.NONE,"Update mode");
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
		case MENU_SHARE:
			// Set the share intent and launch the application chooser
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "English Football");
			String sharedText = "\nEnglish Football, https://play.google.com/store/apps/details?id=com.syvono.engfootball";
			sharedText += "\n\n";
			shareIntent.putExtra(Intent.EXTRA_TEXT, sharedText);
			startActivity(Intent.createChooser(shareIntent, "APP Share"));
			return true;
		}
        switch(item.getItemId())	{
        case MENU_CACHE_MODE: 
        	SharedPreferences.Editor editor = mPrefs.edit();
			String cacheText = PREF_STRING;
			editor.putString(PREF_STRING, cacheText);
			// commit writes synchronously, so the value is stored before the toast appears.
			editor.commit();
			Toast.makeText(this, cacheText, Toast.LENGTH_LONG).show();
			return true;

		}
        switch(item.getItemId())	{
        case MENU_UPDATE_MODE: 
        	SharedPreferences.Editor editor2 = mPrefs.edit();
			String updateText = "Update mode activated";
			editor2.putString(PREF_STRING, updateText);
			editor2.commit();
        	// Finishing and then starting the same intent rebuilds the activity, so onCreate runs
        	// again after the new value has been committed.
        	finish();
			startActivity(getIntent());
			return true;
		}
        // An id that none of the switches match returns false, leaving the event to default
        // handling.
        return false;
	
   }
    
}
