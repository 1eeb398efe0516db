/*
 * Listener for the 200 ms fade-out that hidePanel starts. When the fade ends, it hides the faded
 * view and finishes the activity, which closes the panel; cancel, repeat and start do nothing.
 */
package com.raldarix.free_edge;

import android.animation.Animator;
import android.view.View;

import com.ali.fixHelper;

class EdgeActivity$14 implements Animator.AnimatorListener {
    final EdgeActivity activity;
    final View view;

    static {
        fixHelper.fixfunc(new int[]{1758, 1759, 1760, 1761});
    }

    EdgeActivity$14(EdgeActivity edgeActivity, View view) {  
        this.activity = edgeActivity;  
        this.view = view;  
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.setVisibility(View.INVISIBLE);
        // The finish runs only here, so back, a root tap or a swipe closes the activity after the
        // fade has played, not at once.
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

}
