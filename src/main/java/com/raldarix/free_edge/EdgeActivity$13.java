/*
 * Ad listener for the banner built in buildBannerLayout. The banner frame is shown once an ad
 * loads, and the activity finishes when a click on the ad leaves the app.
 */
package com.raldarix.free_edge;

import android.view.View;
import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class EdgeActivity$13 extends
        AdListener {
    final EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1749, 1750});
    }

    EdgeActivity$13(EdgeActivity edgeActivity) {
        super();
        this.activity = edgeActivity;
    }

    @Override
    public void onAdLeftApplication() {
        activity.finish();
    }

    @Override
    public void onAdLoaded() {
        activity.frameContainer.setVisibility(View.VISIBLE);
    }
}
