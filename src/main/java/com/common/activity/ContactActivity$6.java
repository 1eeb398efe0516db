/*
 * Ad listener that finishes the activity when a tap on the ad takes the user out of the app. Other
 * ad events keep their AdListener defaults.
 */
package com.common.activity;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class ContactActivity$6 extends AdListener {
    final ContactActivity val$activity;

    static {
        fixHelper.fixfunc(new int[]{1811, 1});
    }

    ContactActivity$6(ContactActivity activity) {
        val$activity = activity;
    }

    @Override
    public void onAdLeftApplication() {
        val$activity.finish();
    }

}
