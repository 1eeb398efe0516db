/*
 * Positive button of the exit dialog: shows the interstitial ad when one is allowed and loaded,
 * then closes the activity.
 */
package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;

class MainActivity$4 implements View.OnClickListener {
			
			final MainActivity activity;

			static {
				fixHelper.fixfunc(new int[]{856, 1});
			}
			
			MainActivity$4(MainActivity activity){
				this.activity = activity;
			}
			@Override
			public void onClick(View v) {
				activity.showAd();
				activity.finish();
			}
				
			

		}
