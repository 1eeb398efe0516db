/*
 * Interstitial callbacks: once the user leaves the app through an ad, no further ads are shown,
 * and each closed ad starts loading the next one with the shared request.
 */
package com.raldarix.free_edge;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class MainActivity$9 extends AdListener {
			
			final MainActivity activity;

			static {
				fixHelper.fixfunc(new int[]{923, 924});
			}
			
			MainActivity$9(MainActivity activity){
				this.activity = activity;
			}
			@Override
			public void onAdLeftApplication() {
				activity.canShowAd = false;
			}

			@Override
			public void onAdClosed() {
				activity.interstitialAd.loadAd(activity.adRequest);
			}
				

		}
