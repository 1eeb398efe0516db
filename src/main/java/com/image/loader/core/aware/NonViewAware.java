package com.image.loader.core.aware;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ali.fixHelper;
import com.image.loader.core.assist.ImageSize;
import com.image.loader.core.assist.ViewScaleType;

/** 非View目标专用 */
public class NonViewAware implements ImageAware {
	/**
	 * Target with no view. The uri, size and scale type are fixed at construction and never
	 * change.
	 */
	protected final String uri;
	protected final ImageSize imageSize;
	protected final ViewScaleType scaleType;

	static {
		fixHelper.fixfunc(new int[]{1469, 1470, 1471, 1472, 1473, 1474, 1475, 1476});
	}

	/**
	 * Nothing is checked here. Null arguments are stored as given.
	 */
	public NonViewAware(String uri, ImageSize imageSize, ViewScaleType scaleType) {
		this.uri = uri;
		this.imageSize = imageSize;
		this.scaleType = scaleType;
	}

	@Override
	public native int width();

	@Override
	public native int height();
	
	@Override
	public native ViewScaleType getScaleType();
	
	@Override
	public native View getWrappedView();

	@Override
	public native boolean isCollected();
	
	@Override
	public native int getId();
	
	@Override
	public native boolean setImageBitmap(Bitmap bitmap);

	@Override
	public native boolean setImageDrawable(Drawable drawable);

}
