package com.common.activity;

import android.animation.ObjectAnimator;
import android.widget.ListView;

/**
 * Runnable holding the activity: fades the people list in and hands the end of the fade to
 * ContactActivity$1$1.
 */
class ContactActivity$1 implements Runnable {
	final ContactActivity val$activity;

	ContactActivity$1(ContactActivity activity) {
		val$activity = activity;
	}

	@Override
	public void run() {
		ListView listView = ContactActivity.access$3200(val$activity);
		ObjectAnimator fadeIn = ObjectAnimator.ofFloat(listView, "alpha", 0f, 1f);
		fadeIn.setDuration(300);
		fadeIn.addListener(new ContactActivity$1$1(this));
		fadeIn.start();
	}
}
