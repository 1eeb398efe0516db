/*
 * Opens the first option row when its tab button is tapped, and appear first fades out any other
 * open row.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class IconSettingActivity$2
	implements android.view.View.OnClickListener
{

	final IconSettingActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 832, 1 });
	}

	@Override
	public void onClick(View view) {
		activity.appear(activity.itemLayout1);
	}

	IconSettingActivity$2(IconSettingActivity outer)
	{
		activity = outer;
	}
}
