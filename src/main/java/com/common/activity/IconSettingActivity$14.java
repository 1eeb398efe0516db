package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Holds the activity strongly, so it lives as long as the view keeping this listener.
 */
class IconSettingActivity$14
	implements android.view.View.OnClickListener
{

	final IconSettingActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 932, 1 });
	}

	@Override
	public native void onClick(View view);

	IconSettingActivity$14(IconSettingActivity outer)
	{
		activity = outer;
	}
}
