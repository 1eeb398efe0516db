/*
 * Maps the transparency slider onto the handle alpha and fades both preview layouts live while
 * dragging; the value reaches the preferences only when the finger lifts.
 */
package com.common.activity;

import android.widget.SeekBar;

import com.raldarix.free_edge.tool.ShareHelper;
import com.ali.fixHelper;

class IconSettingActivity$5
	implements android.widget.SeekBar.OnSeekBarChangeListener
{

	final IconSettingActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 871, 872, 873 });
	}

	@Override
	public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
		// Progress is kept as-is, and updateLabel divides it by 255, so progress 128 gives an
		// alpha of about 0.5.
		ShareHelper.alphaValue = progress;
		IconSettingActivity.access$3200(activity, activity.labelText, activity.leftLayout, activity.previewIcon1);
		IconSettingActivity.access$3200(activity, activity.labelText, activity.rightLayout, activity.previewIcon2);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekbar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekbar) {
		// Saving once on release avoids a commit for every step of the drag.
		IconSettingActivity.access$2500(activity).putInt("edge_alpha", ShareHelper.alphaValue).commit();
	}

	IconSettingActivity$5(IconSettingActivity outer)
	{
		activity = outer;
	}
}
