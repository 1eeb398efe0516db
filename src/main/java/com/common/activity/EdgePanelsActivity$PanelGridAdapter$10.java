/*
 * Edit action of a person row. It records the row in selectedIndex, then hands the click to
 * onClick; the edit image is not the call action, so the people screen opens for a result.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

 class EdgePanelsActivity$PanelGridAdapter$10 implements View.OnClickListener{
	final EdgePanelsActivity.PanelGridAdapter adapter;
	final View view;
	final int position;

	static {
		fixHelper.fixfunc(new int[]{87, 1});
	}

	EdgePanelsActivity$PanelGridAdapter$10(final EdgePanelsActivity.PanelGridAdapter adapter, final View view, final int i)
	{
		this.adapter=adapter;
		this.view=view;
		this.position=i;
	}
	 @Override
	 public void onClick(View v) {
	 	EdgePanelsActivity activity = (EdgePanelsActivity) view.getContext();
	 	activity.selectedIndex = position;
	 	activity.onClick(v);
	 }
	
}
