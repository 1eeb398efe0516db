/*
 * Shows a bitmap on an ImageAware target, given the LoadSource it came from.
 */
package com.image.loader.core.display;

import android.graphics.Bitmap;

import com.image.loader.core.assist.LoadSource;
import com.image.loader.core.aware.ImageAware;

/** 显示器 */
public interface Displayer {
	void display(Bitmap bitmap, ImageAware imageAware, LoadSource source);
}
