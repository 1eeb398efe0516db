/*
 * Ad listener for the color notification screen: when an ad click leaves the app, it clears the
 * activity's isAnimating flag, so the repeating pulse stops rescheduling itself.
 */
package com.raldarix.free_edge;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class ColorNotificationActivity$1 extends AdListener {

			final ColorNotificationActivity activity;

			static {
				fixHelper.fixfunc(new int[]{2367, 1});
			}

			ColorNotificationActivity$1(ColorNotificationActivity activity) {
				super();
				this.activity=activity;
				
			}


			@Override
			public void onAdLeftApplication() {
				activity.isAnimating = false;
			}
};
