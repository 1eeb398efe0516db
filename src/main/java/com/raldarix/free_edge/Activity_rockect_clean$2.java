/*
 * Click listener that hides the view given at construction and then finishes the activity, closing
 * the screen; the view is hidden before finish() is called.
 */
package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;

class Activity_rockect_clean$2 implements android.view.View.OnClickListener {

	final Activity_rockect_clean activity;
	final View view;

	static {
		fixHelper.fixfunc(new int[]{2378, 1});
	}

	Activity_rockect_clean$2(Activity_rockect_clean activity,View view) {
		super();
		this.activity=activity;
		this.view=view;
		
		
	}
	@Override
	public void onClick(View v) {
		view.setVisibility(View.GONE);
		activity.finish();
	}
};
