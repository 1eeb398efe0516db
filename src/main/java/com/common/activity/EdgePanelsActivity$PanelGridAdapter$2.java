/*
 * AnimationListener that fadeOut attaches. Once the fade-out ends, the faded view is set GONE,
 * because a finished fade_out leaves it drawn at full opacity again; start and repeat do nothing.
 */
package com.common.activity;

import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

class EdgePanelsActivity$PanelGridAdapter$2 implements Animation.AnimationListener{
	final EdgePanelsActivity.PanelGridAdapter adapter;
	final View v;

	static {
		fixHelper.fixfunc(new int[]{704, 705, 706});
	}

	EdgePanelsActivity$PanelGridAdapter$2(EdgePanelsActivity.PanelGridAdapter adapter, View v) {
		this.adapter = adapter;
		this.v = v;
	}

    @Override
	public void onAnimationStart(Animation animation) {
	}

    @Override
	public void onAnimationEnd(final Animation animation) {
		v.setVisibility(View.GONE);
	}
   
    @Override
	public void onAnimationRepeat(Animation animation) {
	}
}
