/*
 * Ends the open sequence that showPanel starts. When the 100 ms settle scale on the handle icon
 * finishes, the service's isExpanded flag is cleared.
 */
package com.raldarix.free_edge;

import android.view.animation.Animation;

import com.ali.fixHelper;

class EdgePeopleService$9$1$1 implements Animation.AnimationListener {
    /**
     * The $9$1 listener that created this one; its val$outer is the $9 listener, which holds the
     * service.
     */
    final EdgePeopleService$9$1 val$outer;

    static {
        fixHelper.fixfunc(new int[]{2826, 2827, 2828});
    }

    EdgePeopleService$9$1$1(EdgePeopleService$9$1 listener) {
        val$outer = listener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The handle is back: the next tap or swipe may open the panel again.
        EdgePeopleService.access$6600(val$outer.val$outer.val$service, false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
