package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Extends b; the native b(a_2) callback reaches the service through val$a.
 */
class EdgePeopleService$13 extends AnimatorListenerAdapter {
    final EdgePeopleService val$a;

    static {
        fixHelper.fixfunc(new int[]{1456, 1});
    }

    EdgePeopleService$13(EdgePeopleService service) {
        super();
        val$a = service;
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
        if (val$a.isHidden) {
            EdgePeopleService.access$8300(val$a).setVisibility(View.GONE);
            EdgePeopleService.access$8500(val$a).setVisibility(View.GONE);
        }
    }
}
