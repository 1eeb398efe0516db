/*
 * When an ad sends the user out of the app, destroyAd clears the service's references to the ad
 * view and its container.
 */
package com.raldarix.free_edge;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class EdgePeopleService$14 extends AdListener {
    final EdgePeopleService val$service;

    static {
        fixHelper.fixfunc(new int[]{1348, 1});
    }

    EdgePeopleService$14(EdgePeopleService service) {
        super();
        val$service = service;
    }

    @Override
    public void onAdLeftApplication() {
        EdgePeopleService.access$4700(val$service);
    }
}
