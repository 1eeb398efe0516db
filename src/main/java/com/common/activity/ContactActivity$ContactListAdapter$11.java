/*
 * Set once on each newly inflated row view, so it stays with the view as it is recycled for other
 * rows. resetItems does nothing unless a strip is open. Returning false lets the list still handle
 * the tap and the long press.
 */
package com.common.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class ContactActivity$ContactListAdapter$11 implements View.OnTouchListener {
	final ContactActivity.ContactListAdapter val$adapter;

	static {
		fixHelper.fixfunc(new int[]{1125, 1});
	}

	ContactActivity$ContactListAdapter$11(ContactActivity.ContactListAdapter adapter) {
		val$adapter = adapter;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// touching a row closes an open colour strip
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			val$adapter.resetItems();
		return false;
	}
}
