/*
 * Drives the handles' fade. On each frame of the float ValueAnimator that updatePanel starts, the
 * animated value is copied to the alpha of both the left and the right handle frames, so the two
 * sides always fade together.
 */
package com.raldarix.free_edge;

import com.ali.fixHelper;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * Holds the service for the native callback onAnimationUpdate, bound when the class loads.
 */
class EdgePeopleService$11 implements ValueAnimator.AnimatorUpdateListener {
    final EdgePeopleService val$service;

    static {
        fixHelper.fixfunc(new int[]{1427, 1});
    }

    EdgePeopleService$11(EdgePeopleService service) {
        val$service = service;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator was built with ofFloat, so the animated value is a Float.
        EdgePeopleService.access$8300(val$service).setAlpha((Float) animator.getAnimatedValue());
        EdgePeopleService.access$8500(val$service).setAlpha((Float) animator.getAnimatedValue());
    }
}
