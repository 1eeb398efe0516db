package com.common.activity;

import android.animation.ObjectAnimator;
import android.widget.TextView;

/**
 * Runnable holding the activity: fades the title in and hands the end of the fade to
 * ContactActivity$2$1.
 */
class ContactActivity$2 implements Runnable {
	final ContactActivity val$activity;

	ContactActivity$2(ContactActivity activity) {
		val$activity = activity;
	}

	@Override
	public void run() {
		TextView titleView = ContactActivity.access$3800(val$activity);
		ObjectAnimator fadeIn = ObjectAnimator.ofFloat(titleView, "alpha", 0f, 1f);
		fadeIn.setDuration(300);
		fadeIn.addListener(new ContactActivity$2$1(this));
		fadeIn.start();
	}
}
