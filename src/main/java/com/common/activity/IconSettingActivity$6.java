/*
 * Handles a tap on the left side button. It stores side 0 in ShareHelper and in the preferences,
 * highlights that button among the three, and refreshes the preview.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.raldarix.free_edge.tool.ShareHelper;
import com.ali.fixHelper;

class IconSettingActivity$6
	implements android.view.View.OnClickListener
{

	final IconSettingActivity activity;
	/**
	 * Fixed at 0 by setupViews, and it is also the value saved and the position in views that gets
	 * highlighted.
	 */
	final int index;
	final ImageView views[];
	final ImageView icon1;
	final ImageView icon2;
	final ImageView icon3;

	static
	{
		fixHelper.fixfunc(new int[] { 887, 1 });
	}

	@Override
	public void onClick(View view) {
		// the side of the screen the handle shows on: 0 left, 1 right, 2 both
		ShareHelper.edgeSide = index;
		IconSettingActivity.access$2500(activity).putInt("edge_side", index).commit();
		// Only the button at index gets colors[4] behind it, and the other two are cleared to
		// transparent 0.
		for (int i = 0; i < views.length; i++)
			views[i].setBackgroundColor(i == index ? IconSettingActivity.access$3500()[4] : 0);
		// With side 0, updateIconSelection hides the right preview and shows the left one.
		activity.updateIconSelection(activity.divider, icon1, icon2, icon3);
	}

	IconSettingActivity$6(IconSettingActivity outer, int i, ImageView iconViews[], ImageView first, ImageView second, ImageView third)
	{
		activity = outer;
		index = i;
		views = iconViews;
		icon1 = first;
		icon2 = second;
		icon3 = third;
	}
}
