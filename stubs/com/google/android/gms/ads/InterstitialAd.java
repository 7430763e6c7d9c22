// Stand-in for the ad service's full-screen ad.
package com.google.android.gms.ads;

public class InterstitialAd {}
