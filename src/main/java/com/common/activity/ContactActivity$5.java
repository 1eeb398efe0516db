package com.common.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Touch listener holding the activity. Its onTouch result decides whether the event is consumed.
 */
class ContactActivity$5 implements View.OnTouchListener {
	final ContactActivity val$activity;

	static {
		fixHelper.fixfunc(new int[]{1762, 1});
	}

	ContactActivity$5(ContactActivity activity) {
		val$activity = activity;
	}

	@Override
	public native boolean onTouch(View v, MotionEvent event);
}
