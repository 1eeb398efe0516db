/*
 * Touch listener on each colour swatch that shrinks the touched swatch to 80% while it is pressed.
 * Any other action restores full size, and only the touched view v is scaled. Returning false lets
 * the swatch's click listener still record the choice.
 */
package com.common.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class ContactActivity$ContactListAdapter$5 implements View.OnTouchListener {
	final ContactActivity.ContactListAdapter val$adapter;
	final ImageView[] val$myImageViews;
	final int val$position;

	static {
		fixHelper.fixfunc(new int[]{1994, 1});
	}

	ContactActivity$ContactListAdapter$5(ContactActivity.ContactListAdapter adapter, ImageView[] myImageViews,
			int position) {
		val$adapter = adapter;
		val$myImageViews = myImageViews;
		val$position = position;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float scale = event.getAction() == MotionEvent.ACTION_DOWN ? 0.8f : 1f;
		v.setScaleX(scale);
		v.setScaleY(scale);
		return false;
	}
}
