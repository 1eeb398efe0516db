package com.common.activity;

import android.widget.SeekBar;

import com.ali.fixHelper;

/**
 * SeekBar listener bound to one activity. fromUser is false for programmatic progress changes, so
 * handlers can ignore their own updates.
 */
class IconSettingActivity$5
	implements android.widget.SeekBar.OnSeekBarChangeListener
{

	final IconSettingActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 871, 872, 873 });
	}

	@Override
	public native void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser);

	@Override
	public native void onStartTrackingTouch(SeekBar seekbar);

	@Override
	public native void onStopTrackingTouch(SeekBar seekbar);

	IconSettingActivity$5(IconSettingActivity outer)
	{
		activity = outer;
	}
}
