package com.raldarix.free_edge;

import android.view.animation.Animation;

import com.ali.fixHelper;
import com.common.tool.AnimationEventListener;

/**
 * Only onAnimationEnd is overridden, natively; other AnimationEventListener callbacks keep their
 * inherited behaviour.
 */
class EdgePeopleService$9 extends AnimationEventListener {
    final EdgePeopleService val$a;

    static {
        fixHelper.fixfunc(new int[]{2657, 1});
    }

    EdgePeopleService$9(EdgePeopleService service) {
        super();
        val$a = service;
    }

    @Override
    public native void onAnimationEnd(Animation animation);
}
