// Stand-in for the Google Mobile Ads SDK's ad listener. No ad is ever loaded or shown here, so
// none of these callbacks fires; they are only there for the app's listeners to override.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}
