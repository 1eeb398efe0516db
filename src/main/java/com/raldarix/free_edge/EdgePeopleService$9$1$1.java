package com.raldarix.free_edge;

import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * Holds the enclosing listener, not the service; its three native callbacks reach the service
 * through that chain.
 */
class EdgePeopleService$9$1$1 implements Animation.AnimationListener {
    final EdgePeopleService$9$1 val$a;

    static {
        fixHelper.fixfunc(new int[]{2826, 2827, 2828});
    }

    EdgePeopleService$9$1$1(EdgePeopleService$9$1 listener) {
        val$a = listener;
    }

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);
}
