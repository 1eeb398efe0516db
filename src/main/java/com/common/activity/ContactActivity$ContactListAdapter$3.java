package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler keeping a view and row position captured at construction. Both are final and never
 * reassigned.
 */
class ContactActivity$ContactListAdapter$3 implements View.OnClickListener {
	final ContactActivity.ContactListAdapter val$adapter;
	final View val$view;
	final int val$position;

	static {
		fixHelper.fixfunc(new int[]{1968, 1});
	}

	ContactActivity$ContactListAdapter$3(ContactActivity.ContactListAdapter adapter, View view, int position) {
		val$adapter = adapter;
		val$view = view;
		val$position = position;
	}

	@Override
	public native void onClick(View v);
}
