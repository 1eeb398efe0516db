package com.common.tool.wallpaper;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class WallpaperTabFragment$1 extends AdListener {
	/**
	 * Reference to the owning fragment, kept alive for as long as this ad listener is.
	 */
	final WallpaperTabFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{2892, 1});
	}

	WallpaperTabFragment$1(WallpaperTabFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onAdLeftApplication() {
		// The ad stand-in shows no ad, so no one leaves through one.
	}
}
