package com.common.activity;

import android.widget.SeekBar;

import com.ali.fixHelper;

/**
 * SeekBar listener bound to one activity. fromUser is false when progress was set from code, which
 * separates drags from programmatic updates.
 */
class IconSettingActivity$4
	implements android.widget.SeekBar.OnSeekBarChangeListener
{

	final IconSettingActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 916, 917, 918 });
	}

	@Override
	public native void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser);

	@Override
	public native void onStartTrackingTouch(SeekBar seekbar);

	@Override
	public native void onStopTrackingTouch(SeekBar seekbar);

	IconSettingActivity$4(IconSettingActivity outer)
	{
		activity = outer;
	}
}
