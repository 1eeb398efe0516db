/*
 * Sets a view to GONE once its fade-out ends, so a dismissed option row or hint frees its layout
 * space instead of reappearing at full opacity.
 */
package com.common.activity;

import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

class IconSettingActivity$9
	implements android.view.animation.Animation.AnimationListener
{

	final IconSettingActivity activity;
	final View view;

	static
	{
		fixHelper.fixfunc(new int[] { 747, 748, 749 });
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	IconSettingActivity$9(IconSettingActivity outer, View target)
	{
		activity = outer;
		view = target;
	}
}
