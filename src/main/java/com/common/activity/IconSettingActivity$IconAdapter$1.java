/*
 * Handles a tap on a grid cell. It saves the cell's position as the chosen icon, redraws the grid
 * so the used flag moves, updates the preview and the name, and hides the hint.
 */
package com.common.activity;

import android.view.View;

import com.raldarix.free_edge.tool.ShareHelper;
import com.ali.fixHelper;

class IconSettingActivity$IconAdapter$1
	implements android.view.View.OnClickListener
{

	final int position;
	final IconSettingActivity.IconAdapter adapter;

	static
	{
		fixHelper.fixfunc(new int[] { 463, 1 });
	}

	@Override
	public void onClick(View view) {
		// The adapter's context must be this activity, as setupViews supplies; any other context
		// makes the cast throw.
		IconSettingActivity activity = (IconSettingActivity) adapter.context;
		ShareHelper.selectWhichEdgeIcon = position;
		IconSettingActivity.access$2500(activity).putInt("select_which_edge_icon", position).commit();
		// invalidateViews rebinds every visible cell, so the old flag hides and the new one shows.
		IconSettingActivity.access$3400(activity).invalidateViews();
		activity.updateIconSelection(activity.divider, activity.edgeIcon, activity.previewIcon2, activity.previewIcon1);
		IconSettingActivity.access$3200(activity, activity.labelText, activity.rightLayout, activity.previewIcon2);
		// Once a choice is saved, isIconSelected keeps the hint hidden on later launches too.
		if (activity.hintText.getVisibility() == View.VISIBLE)
			activity.dismiss(activity.hintText);
	}

	IconSettingActivity$IconAdapter$1(IconSettingActivity.IconAdapter outerAdapter, int i)
	{
		adapter = outerAdapter;
		position = i;
	}
}
