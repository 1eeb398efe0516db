/*
 * Click listener for the back control of the color notification screen; a click just finishes the
 * activity.
 */
package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;

class ColorNotificationActivity$2 implements android.view.View.OnClickListener {

	final ColorNotificationActivity activity;

	static {
		fixHelper.fixfunc(new int[]{2379, 1});
	}
	
	ColorNotificationActivity$2(ColorNotificationActivity activity) {
		super();
		this.activity=activity;
		
		
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
};
