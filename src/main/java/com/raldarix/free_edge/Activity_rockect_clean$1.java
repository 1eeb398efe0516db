/*
 * Ad listener for the rocket clean screen's banner; it keeps a reference to the activity and
 * overrides only onAdLeftApplication, which does nothing.
 */
package com.raldarix.free_edge;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class Activity_rockect_clean$1 extends AdListener {

			final Activity_rockect_clean activity;

			static {
				fixHelper.fixfunc(new int[]{2366, 1});
			}

			Activity_rockect_clean$1(Activity_rockect_clean activity) {
				super();
				this.activity=activity;
				
			}


			@Override
			public void onAdLeftApplication() {
			}
};
