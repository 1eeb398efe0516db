package com.common.tool.wallpaper;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class PreferenceTabFragment$1 extends AdListener {
	/**
	 * Keeps the owning fragment reachable for as long as this listener is.
	 */
	final PreferenceTabFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{1927, 1});
	}

	PreferenceTabFragment$1(PreferenceTabFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onAdLeftApplication() {
		// The ad stand-in shows no ad, so no one leaves through one.
	}
}
