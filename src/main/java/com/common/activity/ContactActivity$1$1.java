/*
 * Animator listener whose only work is on cancel, when it puts the activity's list view back to
 * full opacity. It reaches the activity through the captured field of the listener that created
 * it. Start, repeat and end do nothing.
 */
package com.common.activity;

import android.animation.Animator;

import com.ali.fixHelper;

class ContactActivity$1$1 implements Animator.AnimatorListener {
    final ContactActivity$1 val$outer;

    static {
        fixHelper.fixfunc(new int[]{1703, 1704, 1705, 1706});
    }

    ContactActivity$1$1(ContactActivity$1 outer) {
        val$outer = outer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        ContactActivity.access$3200(val$outer.val$activity).setAlpha(1f);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
