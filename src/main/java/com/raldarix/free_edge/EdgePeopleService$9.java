/*
 * Second step of showPanel. When the 150 ms inward slide of the handle icon ends, EdgeActivity is
 * started and the icon fades from alpha 0 to 1 over 300 ms, with $9$1 taking over from there.
 */
package com.raldarix.free_edge;

import android.content.Intent;
import android.view.animation.Animation;

import com.ali.fixHelper;
import com.common.tool.AnimationEventListener;
import com.nineoldandroids.animation.ObjectAnimator;

class EdgePeopleService$9 extends AnimationEventListener {
    final EdgePeopleService val$service;

    static {
        fixHelper.fixfunc(new int[]{2657, 1});
    }

    EdgePeopleService$9(EdgePeopleService service) {
        super();
        val$service = service;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = new Intent(val$service, EdgeActivity.class);
        // The service is not an activity, so the new-task flag is needed to start an activity from
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        val$service.startActivity(intent);
        // The fade starts from fully transparent, so the icon reappears gradually at its own place
        // after the slide.
        ObjectAnimator fade = ObjectAnimator.ofFloat(EdgePeopleService.access$9500(val$service), "alpha", 0f, 1f);
        fade.setDuration(300);
        fade.addListener(new EdgePeopleService$9$1(this));
        fade.start();
    }
}
