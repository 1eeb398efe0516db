/*
 * Image-loading listener that sets the target view to half opacity when loading starts and back to
 * full opacity when it completes or fails. UrlListAdapter creates one per getView call.
 */
package com.common.tool.wallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;

class UrlListAdapter$1 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final UrlListAdapter adapter;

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

	UrlListAdapter$1(UrlListAdapter paramUrlListAdapter) {
		adapter = paramUrlListAdapter;
	}

	static {fixHelper.fixfunc(new int[]{2018, 2019, 2020});}
}
