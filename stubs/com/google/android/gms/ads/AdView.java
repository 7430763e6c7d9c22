// Stand-in for the ad service's banner: a plain view that loads no ad.
package com.google.android.gms.ads;

public class AdView extends android.view.View {
	public AdView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
	/**
	 * Does nothing here, unlike the real banner, which requests an ad.
	 */
	public void loadAd(AdRequest r) {}
}
