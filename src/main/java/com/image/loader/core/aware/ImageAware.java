/*
 * Display target the loader works with: it gives its size, scale type, view, id and collected
 * state, and accepts a drawable or bitmap.
 */
package com.image.loader.core.aware;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.image.loader.core.assist.ViewScaleType;

/** 图片显示目标 */
public interface ImageAware {
	int width();

	int height();

	ViewScaleType getScaleType();

	View getWrappedView();

	boolean isCollected();

	int getId();

	boolean setImageDrawable(Drawable drawable);

	boolean setImageBitmap(Bitmap bitmap);
}
