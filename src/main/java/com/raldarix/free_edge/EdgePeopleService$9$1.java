package com.raldarix.free_edge;

import com.ali.fixHelper;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Nested inside $9's listener; its two native callbacks keep the $9 instance in val$a.
 */
class EdgePeopleService$9$1 extends AnimatorListenerAdapter {
    final EdgePeopleService$9 val$a;

    static {
        fixHelper.fixfunc(new int[]{2033, 2034});
    }

    EdgePeopleService$9$1(EdgePeopleService$9 listener) {
        super();
        val$a = listener;
    }

    @Override
    public native void onAnimationStart(com.nineoldandroids.animation.Animator animator);

    @Override
    public native void onAnimationEnd(com.nineoldandroids.animation.Animator animator);
}
