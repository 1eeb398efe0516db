/*
 * Shows a decoded bitmap by handing it straight to the target's setImageBitmap; the load source
 * and the returned flag are ignored.
 */
package com.image.loader.core.display;

import android.graphics.Bitmap;

import com.ali.fixHelper;
import com.image.loader.core.assist.LoadSource;
import com.image.loader.core.aware.ImageAware;

public final class BitmapDisplayer implements Displayer {

	static {
		fixHelper.fixfunc(new int[]{2182, 1});
	}

	@Override
	public void display(Bitmap bitmap, ImageAware imageAware, LoadSource source) {
		imageAware.setImageBitmap(bitmap);
	}
}
