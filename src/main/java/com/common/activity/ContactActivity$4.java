/*
 * Posted runnable that scrolls the activity's list to its last row. bindCursor posts it after
 * saving a new person so the added row comes into view.
 */
package com.common.activity;

import android.widget.ListView;

import com.ali.fixHelper;

class ContactActivity$4 implements Runnable {
	final ContactActivity val$activity;

	static {
		fixHelper.fixfunc(new int[]{1772, 1});
	}

	ContactActivity$4(ContactActivity activity) {
		val$activity = activity;
	}

	@Override
	public void run() {
		ListView listView = ContactActivity.access$3200(val$activity);
		listView.setSelection(listView.getCount() - 1);
	}
}
