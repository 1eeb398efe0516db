/*
 * Touch listener for the add button that dims it to half opacity while pressed and restores it on
 * release or cancel. Returning false leaves the event unconsumed, so the normal click still fires.
 */
package com.common.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class ContactActivity$5 implements View.OnTouchListener {
	final ContactActivity val$activity;

	static {
		fixHelper.fixfunc(new int[]{1762, 1});
	}

	ContactActivity$5(ContactActivity activity) {
		val$activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			v.setAlpha(0.5f);
		else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
			v.setAlpha(1f);
		return false;
	}
}
