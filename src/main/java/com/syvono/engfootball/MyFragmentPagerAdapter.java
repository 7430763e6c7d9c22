/*
 * Supplies a pager with three fragments, one per page path. getItem builds a Page and passes its
 * full address through the arguments bundle. Page reads that address back in onCreateView and
 * loads it in a new WebView, preferring the cache when the saved preference equals
 * MainActivity.PREF_STRING.
 */
package com.syvono.engfootball;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** The Premier League's fixtures, results and table, a web page each. */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Array order fixes page positions: 0 is fixtures, 1 is results, 2 is the table.
	 */
	private static final String[] PAGES = {"fixtures", "results", "tables"};

	public MyFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		Fragment page = new Page();
		Bundle args = new Bundle();
		args.putString("url", "https://www.premierleague.com/" + PAGES[position]);
		page.setArguments(args);
		return page;
	}

	@Override
	public int getCount() {
		return PAGES.length;
	}

	/** Loads its address, from the cache first in cache mode. */
	public static class Page extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			WebView web = new WebView(getActivity());
			// An unset preference yields null, so equals is false and the default cache mode
			// stays.
			if (MainActivity.PREF_STRING.equals(getActivity().getSharedPreferences(MainActivity.PREFS_NAME, MainActivity.MODE_PRIVATE).getString(MainActivity.PREF_STRING, null)))
				web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
			web.loadUrl(getArguments().getString("url"));
			return web;
		}
	}
}
