/*
 * When its view animation ends, posts the service's slideRunnable to slideHandler, which animates
 * handleImage's translationX back to 0 over 200 ms. The repeat and start callbacks do nothing.
 */
package com.raldarix.free_edge;

import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * Three native animation callbacks share this class's binding; each reaches the service through
 * val$service.
 */
class EdgePeopleService$17 implements Animation.AnimationListener {
    final EdgePeopleService val$service;

    static {
        fixHelper.fixfunc(new int[]{1381, 1382, 1383});
    }

    EdgePeopleService$17(EdgePeopleService service) {
        val$service = service;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posting rather than calling directly starts the slide back only after this callback has
        // returned.
        EdgePeopleService.access$2500(val$service).post(EdgePeopleService.access$10700(val$service));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
