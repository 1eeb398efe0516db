/*
 * Handles a tap on the "both sides" button. It stores side 2 in ShareHelper and in the
 * preferences, highlights that button among the three, and refreshes the preview.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.raldarix.free_edge.tool.ShareHelper;
import com.ali.fixHelper;

class IconSettingActivity$8
	implements android.view.View.OnClickListener
{

	final IconSettingActivity activity;
	final int index;
	final ImageView icon1;
	final ImageView views[];
	final ImageView icon2;
	final ImageView icon3;

	static
	{
		fixHelper.fixfunc(new int[] { 764, 1 });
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
		// With side 2, both previews stay visible.
		activity.updateIconSelection(activity.divider, icon1, icon2, icon3);
	}

	/**
	 * Takes the first icon before the array, unlike the constructors of the other two side
	 * listeners, and setupViews passes them in this order.
	 */
	IconSettingActivity$8(IconSettingActivity outer, int i, ImageView first, ImageView iconViews[], ImageView second, ImageView third)
	{
		activity = outer;
		index = i;
		icon1 = first;
		views = iconViews;
		icon2 = second;
		icon3 = third;
	}
}
