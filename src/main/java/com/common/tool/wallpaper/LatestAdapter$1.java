/*
 * Image-loading listener that dims the target view to half opacity while its image loads, then
 * restores full opacity once loading completes or fails. LatestAdapter creates one for each
 * getView call.
 */
package com.common.tool.wallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;

class LatestAdapter$1 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final LatestAdapter adapter;

	@Override
	public void onLoadingStarted(String paramString, View paramView) {
		paramView.setAlpha(0.5f);
	}

	@Override
	public void onLoadingFailed(String paramString,
			View paramView, com.nostra13.universalimageloader.core.assist.FailReason paramFailReason) {
		paramView.setAlpha(1f);
	}

	@Override
	public void onLoadingComplete(String paramString,
			View paramView, Bitmap paramBitmap) {
		paramView.setAlpha(1f);
	}

	LatestAdapter$1(LatestAdapter paramLatestAdapter) {
		adapter = paramLatestAdapter;
	}


	static {fixHelper.fixfunc(new int[]{1140, 1141, 1142});}
}
