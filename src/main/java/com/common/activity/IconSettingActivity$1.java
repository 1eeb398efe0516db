package com.common.activity;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

/**
 * Ad listener tied to one activity. It overrides only onAdLeftApplication.
 */
class IconSettingActivity$1 extends AdListener
{

	final IconSettingActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 824, 1 });
	}

	@Override
	public void onAdLeftApplication() {
		// nothing to keep: the ad opened another app
	}

	IconSettingActivity$1(IconSettingActivity outer)
	{
		activity = outer;
	}
}
