/*
 * Click listener for the close control of the rocket clean screen; a click only finishes the
 * activity.
 */
package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;

class Activity_rockect_clean$3 implements android.view.View.OnClickListener {
	final Activity_rockect_clean activity;

	static {
		fixHelper.fixfunc(new int[]{2092, 1});
	}

	Activity_rockect_clean$3(Activity_rockect_clean activity) {
		super();
		this.activity=activity;
		
	}
		@Override
		public void onClick(View v) {
			activity.finish();
		}
};
