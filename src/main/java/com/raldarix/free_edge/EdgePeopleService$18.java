/*
 * At the end of the view animation it listens to, the edge handles are hidden immediately through
 * hidePanel. The repeat and start callbacks are left empty.
 */
package com.raldarix.free_edge;

import android.view.animation.Animation;

import com.ali.fixHelper;

class EdgePeopleService$18 implements Animation.AnimationListener {
    final EdgePeopleService val$service;

    static {
        fixHelper.fixfunc(new int[]{1550, 1551, 1552});
    }

    EdgePeopleService$18(EdgePeopleService service) {
        val$service = service;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        val$service.hidePanel();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
