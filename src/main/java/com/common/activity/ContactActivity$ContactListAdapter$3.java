/*
 * Click handler for a row's message button. It starts an ACTION_SENDTO intent with an smsto: URI
 * built from the person's stored number, so a messaging app opens a conversation addressed to it.
 */
package com.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;
import com.common.data.provider.ItemModel;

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
	public void onClick(View v) {
		ItemModel item = (ItemModel) val$adapter.getItem(val$position);
		val$view.getContext().startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + item.number)));
	}
}
