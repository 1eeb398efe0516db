// Stand-in for the Google Mobile Ads SDK's full-screen ad. Nothing is ever loaded or shown.
package com.google.android.gms.ads;

public class InterstitialAd {
}
