/*
 * Finishes a handle fade started by updatePanel. When the animator ends, both handle frames are
 * set GONE, but only if the service is still hidden at that moment.
 */
package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Extends AnimatorListenerAdapter; the native onAnimationEnd callback reaches the service through
 * val$service.
 */
class EdgePeopleService$13 extends AnimatorListenerAdapter {
    final EdgePeopleService val$service;

    static {
        fixHelper.fixfunc(new int[]{1456, 1});
    }

    EdgePeopleService$13(EdgePeopleService service) {
        super();
        val$service = service;
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
        // isHidden is read when the animator ends, not when it starts, so a show() during the fade
        // keeps the handles visible.
        if (val$service.isHidden) {
            EdgePeopleService.access$8300(val$service).setVisibility(View.GONE);
            EdgePeopleService.access$8500(val$service).setVisibility(View.GONE);
        }
    }
}
