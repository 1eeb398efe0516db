package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class IconSettingActivity$8
	implements android.view.View.OnClickListener
{

	final IconSettingActivity activity;
	final int index;
	final ImageView icon1;
	final ImageView views[];
	final ImageView icon2;
	final ImageView icon3;

	static
	{
		fixHelper.fixfunc(new int[] { 764, 1 });
	}

	@Override
	public native void onClick(View view);

	/**
	 * Argument order differs from the two sibling listeners: the first single view comes before
	 * the array. Callers must pass them in this order.
	 */
	IconSettingActivity$8(IconSettingActivity outer, int i, ImageView first, ImageView iconViews[], ImageView second, ImageView third)
	{
		activity = outer;
		index = i;
		icon1 = first;
		views = iconViews;
		icon2 = second;
		icon3 = third;
	}
}
