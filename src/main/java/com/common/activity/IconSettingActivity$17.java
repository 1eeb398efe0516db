package com.common.activity;

import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * Checked-change listener bound to one activity. isChecked is the button's new state, not the
 * previous one.
 */
class IconSettingActivity$17
	implements android.widget.CompoundButton.OnCheckedChangeListener
{

	final IconSettingActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 1176, 1 });
	}

	@Override
	public native void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked);

	IconSettingActivity$17(IconSettingActivity outer)
	{
		activity = outer;
	}
}
