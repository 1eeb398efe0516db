/*
 * When its view animation ends, posts the service's showRunnable to showHandler, so show() runs on
 * a later pass of the main loop.
 */
package com.raldarix.free_edge;

import android.view.animation.Animation;

import com.ali.fixHelper;

class EdgePeopleService$20 implements Animation.AnimationListener {
    final EdgePeopleService val$service;

    static {
        fixHelper.fixfunc(new int[]{1320, 1321, 1322});
    }

    EdgePeopleService$20(EdgePeopleService service) {
        val$service = service;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This shares showHandler and showRunnable with phoneStateListener, so a call that starts
        // before the post runs removes it and the handles stay hidden.
        EdgePeopleService.access$10600(val$service).post(EdgePeopleService.access$10500(val$service));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
