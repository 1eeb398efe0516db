/*
 * Stores the checked state of the "on" radio button as the movable-handle setting, both in
 * ShareHelper and in the preferences, then refreshes the preview so the edge line shows or hides.
 */
package com.common.activity;

import android.widget.CompoundButton;

import com.raldarix.free_edge.tool.ShareHelper;
import com.ali.fixHelper;

class IconSettingActivity$17
	implements android.widget.CompoundButton.OnCheckedChangeListener
{

	final IconSettingActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 1176, 1 });
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked) {
		ShareHelper.isHapticOn = isChecked;
		// commit writes synchronously, so the choice is stored before the preview is redrawn.
		IconSettingActivity.access$2500(activity).putBoolean("edge_location_can_move", isChecked).commit();
		activity.updateIconSelection(activity.divider, activity.edgeIcon, activity.previewIcon2, activity.previewIcon1);
	}

	IconSettingActivity$17(IconSettingActivity outer)
	{
		activity = outer;
	}
}
