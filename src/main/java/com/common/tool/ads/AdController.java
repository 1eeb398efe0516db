package com.common.tool.ads;

import android.content.Context;

/**
 * The app's ad helper, one per process (getInstance). The ad SDK here never shows an ad.
 */
public class AdController {
	private static AdController instance;
	private final Context context;

	public AdController(Context context) {
		this.context = context;
	}

	public static AdController getInstance(Context context) {
		if (instance == null)
			instance = new AdController(context);
		return instance;
	}
}
