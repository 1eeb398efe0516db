/*
 * Closes the second option row when the row itself is tapped, fading it out until dismiss's
 * listener sets it gone.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class IconSettingActivity$14
	implements android.view.View.OnClickListener
{

	final IconSettingActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 932, 1 });
	}

	@Override
	public void onClick(View view) {
		activity.dismiss(activity.itemLayout2);
	}

	IconSettingActivity$14(IconSettingActivity outer)
	{
		activity = outer;
	}
}
