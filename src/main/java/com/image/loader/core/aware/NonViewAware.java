/*
 * Acts as an image target when there is no view. Width, height and scale type are fixed by the
 * constructor, the target is never collected, and the set methods accept the image without showing
 * it anywhere.
 */
package com.image.loader.core.aware;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.image.loader.core.assist.ImageSize;
import com.image.loader.core.assist.ViewScaleType;

/** 非View目标专用 */
public class NonViewAware implements ImageAware {
	protected final String uri;
	protected final ImageSize imageSize;
	protected final ViewScaleType scaleType;

	static {
		fixHelper.fixfunc(new int[]{1469, 1470, 1471, 1472, 1473, 1474, 1475, 1476});
	}

	public NonViewAware(String uri, ImageSize imageSize, ViewScaleType scaleType) {
		this.uri = uri;
		this.imageSize = imageSize;
		this.scaleType = scaleType;
	}

	@Override
	public int width() {
		return imageSize.getWidth();
	}

	@Override
	public int height() {
		return imageSize.getHeight();
	}
	
	@Override
	public ViewScaleType getScaleType() {
		return scaleType;
	}
	
	@Override
	public View getWrappedView() {
		return null;
	}

	@Override
	public boolean isCollected() {
		return false;
	}
	
	@Override
	public int getId() {
		// TextUtils.isEmpty also covers a null uri, which then falls back to this object's own
		// identity hash.
		return TextUtils.isEmpty(uri) ? super.hashCode() : uri.hashCode();
	}
	
	@Override
	public boolean setImageBitmap(Bitmap bitmap) {
		// Nothing to show the bitmap in.
		return true;
	}

	@Override
	public boolean setImageDrawable(Drawable drawable) {
		// Reports success like setImageBitmap, so callers treat the load as delivered.
		return true;
	}

}
