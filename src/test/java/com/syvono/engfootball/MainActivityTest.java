/*
 * Robolectric tests that start MainActivity, find each pager page's WebView by fragment tag, and
 * press options-menu items by index. They check the page count, the opening page, sharing, and how
 * the cache mode survives a restart.
 */
package com.syvono.engfootball;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static WebView page(MainActivity a, int i) {
		// FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<position>"; child
		// 0 of the fragment's view is cast to WebView.
		return (WebView) ((ViewGroup) a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i).getView()).getChildAt(0);
	}

	/**
	 * A fresh menu is filled by the activity itself, so index i follows the activity's item order.
	 */
	private static boolean choose(MainActivity a, int i) {
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		return a.onOptionsItemSelected(menu.getItem(i));
	}

	@Test
	public void startShowsTheTable() {
		MainActivity a = start();
		ViewPager pager = a.findViewById(R.id.pager);
		// Printed for inspection only; nothing here is asserted.
		for (int i = 0; i < 3; i++)
			System.out.println(i + ": " + shadowOf(page(a, i)).getLastLoadedUrl());
		System.out.println("showing " + pager.getCurrentItem());
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(2, pager.getCurrentItem());
		assertEquals("https://www.premierleague.com/tables", shadowOf(page(a, 2)).getLastLoadedUrl());
	}

	@Test
	public void shareSendsTheStoreAddress() {
		MainActivity a = start();
		choose(a, 0);
		// The started intent wraps the real SEND intent under EXTRA_INTENT.
		Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.syvono.engfootball"));
	}

	@Test
	public void modesSetHowPagesLoad() {
		// Item 1 saves the mode; the second start shows the setting outlasts the first activity.
		assertTrue(choose(start(), 1));
		assertEquals(MainActivity.PREF_STRING, ShadowToast.getTextOfLatestToast());
		MainActivity a = start();
		assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, page(a, 2).getSettings().getCacheMode());
		// Item 2 finishes the activity and restarts it with the same intent, after which pages no
		// longer load cache-first.
		assertTrue(choose(a, 2));
		assertTrue(a.isFinishing());
		assertTrue(a.getIntent().filterEquals(shadowOf(a).getNextStartedActivity()));
		assertNotEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, page(start(), 2).getSettings().getCacheMode());
		// An item the activity did not create is not handled.
		assertFalse(a.onOptionsItemSelected(new RoboMenu(a).add("x")));
	}
}
