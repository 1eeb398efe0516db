package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * The position is fixed when the listener is built, so a listener left on a recycled cell reports
 * the position it was made for.
 */
class IconSettingActivity$IconAdapter$1
	implements android.view.View.OnClickListener
{

	final int position;
	final IconSettingActivity.IconAdapter adapter;

	static
	{
		fixHelper.fixfunc(new int[] { 463, 1 });
	}

	@Override
	public native void onClick(View view);

	IconSettingActivity$IconAdapter$1(IconSettingActivity.IconAdapter outerAdapter, int i)
	{
		adapter = outerAdapter;
		position = i;
	}
}
