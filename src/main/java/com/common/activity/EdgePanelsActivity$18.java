/*
 * Banner listener set in onCreate. Only onAdLeftApplication is overridden, with an empty body, so
 * every other ad event keeps the library's default handling.
 */
package com.common.activity;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class EdgePanelsActivity$18 extends AdListener
{
    final EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2224, 1});
    }
    
    EdgePanelsActivity$18(final EdgePanelsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLeftApplication() {
        // nothing to keep: the ad opened another app
    }
}
