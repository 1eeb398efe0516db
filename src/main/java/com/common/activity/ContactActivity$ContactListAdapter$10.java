/*
 * Touch listener on a row's name that dims the badge and the name together to half opacity while
 * pressed. Any action other than ACTION_DOWN restores full opacity, including MOVE and UP.
 * Returning false lets the rename click still fire.
 */
package com.common.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

class ContactActivity$ContactListAdapter$10 implements View.OnTouchListener {
	final ContactActivity.ContactListAdapter val$adapter;
	final ImageView val$imageView;
	final TextView val$textView;

	static {
		fixHelper.fixfunc(new int[]{1092, 1});
	}

	ContactActivity$ContactListAdapter$10(ContactActivity.ContactListAdapter adapter, ImageView imageView,
			TextView textView) {
		val$adapter = adapter;
		val$imageView = imageView;
		val$textView = textView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float alpha = event.getAction() == MotionEvent.ACTION_DOWN ? 0.5f : 1f;
		val$imageView.setAlpha(alpha);
		val$textView.setAlpha(alpha);
		return false;
	}
}
