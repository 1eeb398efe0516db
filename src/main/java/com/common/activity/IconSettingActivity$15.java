/*
 * Closes the third option row when the row itself is tapped, fading it out until dismiss's
 * listener sets it gone.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class IconSettingActivity$15
	implements android.view.View.OnClickListener
{

	final IconSettingActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 941, 1 });
	}

	@Override
	public void onClick(View view) {
		activity.dismiss(activity.itemLayout3);
	}

	IconSettingActivity$15(IconSettingActivity outer)
	{
		activity = outer;
	}
}
