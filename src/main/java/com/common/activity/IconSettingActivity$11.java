/*
 * Opens the fourth option row when its tab button is tapped, and appear first fades out any other
 * open row.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class IconSettingActivity$11
	implements android.view.View.OnClickListener
{

	final IconSettingActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 1015, 1 });
	}

	@Override
	public void onClick(View view) {
		activity.appear(activity.itemLayout4);
	}

	IconSettingActivity$11(IconSettingActivity outer)
	{
		activity = outer;
	}
}
