/*
 * Listener for the panel's fade-in animation. It clears the activity's enabled flag when the
 * animation starts and sets it again when it ends, so isPanelOpen reports false while the panel is
 * still fading in.
 */
package com.raldarix.free_edge;

import android.view.animation.Animation;

import com.ali.fixHelper;

class EdgeActivity$11 implements android.view.animation.Animation.AnimationListener {
    final EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1765, 1766, 1767});
    }

    EdgeActivity$11(EdgeActivity edgeActivity) {  
        this.activity = edgeActivity;  
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.enabled = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.enabled = false;
    }

}
