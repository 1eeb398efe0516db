/*
 * Listener for the ad view created in onCreate. It overrides only onAdLeftApplication, with an
 * empty body, so leaving the app through an ad does nothing.
 */
package com.common.activity;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class Effect_select_activity$1 extends AdListener {
    final Effect_select_activity activity;

    static {
        fixHelper.fixfunc(new int[]{2431, 1});
    }

    Effect_select_activity$1(Effect_select_activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLeftApplication() {
    }
}
