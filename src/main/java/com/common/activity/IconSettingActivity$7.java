package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class IconSettingActivity$7
	implements android.view.View.OnClickListener
{

	final IconSettingActivity activity;
	final int index;
	final ImageView views[];
	final ImageView icon1;
	final ImageView icon2;
	final ImageView icon3;

	static
	{
		fixHelper.fixfunc(new int[] { 760, 1 });
	}

	@Override
	public native void onClick(View view);

	/**
	 * Fixes one index and three single views at construction. The array is kept by reference, so
	 * later writes into it are seen by the handler.
	 */
	IconSettingActivity$7(IconSettingActivity outer, int i, ImageView iconViews[], ImageView first, ImageView second, ImageView third)
	{
		activity = outer;
		index = i;
		views = iconViews;
		icon1 = first;
		icon2 = second;
		icon3 = third;
	}
}
