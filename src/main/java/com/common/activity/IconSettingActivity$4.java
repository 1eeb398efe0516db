/*
 * Maps the size slider onto the handle icon size and resizes both preview handles live while
 * dragging; the value reaches the preferences only when the finger lifts.
 */
package com.common.activity;

import android.widget.SeekBar;

import com.raldarix.free_edge.tool.ShareHelper;
import com.ali.fixHelper;

class IconSettingActivity$4
	implements android.widget.SeekBar.OnSeekBarChangeListener
{

	final IconSettingActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 916, 917, 918 });
	}

	@Override
	public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
		// Progress is an offset from 20 dp: progress 16 gives 36 dp, the inverse of the
		// setProgress call in setupViews.
		ShareHelper.iconSizeDp = 20 + progress;
		IconSettingActivity.access$3200(activity, activity.labelText, activity.leftLayout, activity.previewIcon1);
		IconSettingActivity.access$3200(activity, activity.labelText, activity.rightLayout, activity.previewIcon2);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekbar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekbar) {
		// Saving once on release avoids a commit for every step of the drag.
		IconSettingActivity.access$2500(activity).putFloat("edge_icon_size", ShareHelper.iconSizeDp).commit();
	}

	IconSettingActivity$4(IconSettingActivity outer)
	{
		activity = outer;
	}
}
