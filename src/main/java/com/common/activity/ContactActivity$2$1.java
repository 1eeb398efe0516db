package com.common.activity;

import android.animation.Animator;

import com.ali.fixHelper;

/**
 * Animation listener holding its creator in val$outer, which is assigned once at construction and
 * final afterwards.
 */
class ContactActivity$2$1 implements Animator.AnimatorListener {
	final ContactActivity$2 val$outer;

	static {
		fixHelper.fixfunc(new int[]{1384, 1385, 1386, 1387});
	}

	ContactActivity$2$1(ContactActivity$2 outer) {
		val$outer = outer;
	}

	@Override
	public native void onAnimationEnd(Animator animation);

	@Override
	public native void onAnimationCancel(Animator animation);

	@Override
	public native void onAnimationRepeat(Animator animation);

	@Override
	public native void onAnimationStart(Animator animation);
}
