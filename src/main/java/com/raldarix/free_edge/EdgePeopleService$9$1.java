/*
 * Listens to the 300 ms alpha fade that $9 runs on the handle icon. At the fade's start the icon
 * is made visible, and at its end a 100 ms scale from 1.2 to 1 about the icon's centre plays,
 * whose listener $9$1$1 clears isExpanded.
 */
package com.raldarix.free_edge;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.ali.fixHelper;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Nested inside $9's listener; its two native callbacks keep the $9 instance in val$outer.
 */
class EdgePeopleService$9$1 extends AnimatorListenerAdapter {
    final EdgePeopleService$9 val$outer;

    static {
        fixHelper.fixfunc(new int[]{2033, 2034});
    }

    EdgePeopleService$9$1(EdgePeopleService$9 listener) {
        super();
        val$outer = listener;
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
        EdgePeopleService.access$9500(val$outer.val$service).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
        // Pivots of 0.5 relative to the view scale about its centre. Starting at 1.2 times, the
        // icon shrinks slightly as it settles to full size.
        Animation settle = new ScaleAnimation(1.2f, 1f, 1.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        settle.setDuration(100);
        settle.setAnimationListener(new EdgePeopleService$9$1$1(this));
        EdgePeopleService.access$9500(val$outer.val$service).startAnimation(settle);
    }
}
