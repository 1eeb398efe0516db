/*
 * Wraps an ImageView as an image target held through a weak reference, so the target never keeps
 * the view alive. The size getters fall back in steps: first the laid-out size, then the layout
 * parameters, then the view's maximum size read by reflection. They return 0 once the view is
 * gone. Setting a bitmap or drawable returns false when the view has been collected, and
 * isCollected lets callers check that first.
 */
package com.image.loader.core.aware;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.image.loader.core.assist.ViewScaleType;
import com.image.loader.utils.Logger;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/** 显示目标是{@link ImageView}或 {@link ImageView}的子类 */
public class ImageViewAware implements ImageAware {

	/**
	 * Weak so a pending load does not keep the view in memory; each method reads it again because
	 * get() can turn null between calls.
	 */
	protected Reference<ImageView> imageViewRef;

	/**
	 * When false, the measured size is skipped and the layout parameters are used straight away.
	 */
	protected boolean checkActualSize;

	static {
		fixHelper.fixfunc(new int[]{1457, 1458, 1459, 1460, 1461, 1462, 1463, 1464, 1465});
	}

	/**
	 * 构造函数
	 * 
	 * @param imageView
	 *            ImageView
	 */
	public ImageViewAware(ImageView imageView) {
		this(imageView, true);
	}

	/**
	 * 构造函数
	 * 
	 * @param imageView
	 *            ImageView对象
	 * @param checkActualSize
	 *            是否检查实际大小
	 */
	public ImageViewAware(ImageView imageView, boolean checkActualSize) {
		imageViewRef = new WeakReference<ImageView>(imageView);
		this.checkActualSize = checkActualSize;
	}

	@Override
	public int width() {
		ImageView imageView = imageViewRef.get();
		if (imageView == null) {
			return 0;
		}
		ViewGroup.LayoutParams params = imageView.getLayoutParams();
		int width = 0;
		// The measured width is skipped for WRAP_CONTENT, because that measurement follows the
		// current content rather than the space for the image.
		if (checkActualSize && params != null && params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
			width = imageView.getWidth();
		}
		// Covers a view not yet laid out, whose getWidth is 0; MATCH_PARENT (-1) and WRAP_CONTENT
		// (-2) are not positive, so they fall through here too.
		if (width <= 0 && params != null) {
			width = params.width;
		}
		if (width <= 0) {
			// Example: an unmeasured view with MATCH_PARENT and no usable maximum ends at 0, since
			// a maximum of Integer.MAX_VALUE is rejected by getImageViewFieldValue.
			width = getImageViewFieldValue(imageView, "mMaxWidth");
		}
		return width;
	}

	@Override
	public int height() {
		ImageView imageView = imageViewRef.get();
		if (imageView == null) {
			return 0;
		}
		ViewGroup.LayoutParams params = imageView.getLayoutParams();
		int height = 0;
		// Same fallback order as width(), applied to the height.
		if (checkActualSize && params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
			height = imageView.getHeight();
		}
		if (height <= 0 && params != null) {
			height = params.height;
		}
		if (height <= 0) {
			height = getImageViewFieldValue(imageView, "mMaxHeight");
		}
		return height;
	}

	public ImageView getWrappedImageView() {
		return imageViewRef.get();
	}

	@Override
	public boolean isCollected() {
		return imageViewRef.get() == null;
	}
	
	@Override
	public int getId() {
		ImageView imageView = imageViewRef.get();
		// Once the view is collected the id falls back to this wrapper's own identity hash, so it
		// no longer matches the id the view had.
		return imageView == null ? super.hashCode() : imageView.hashCode();
	}
	
	@Override
	public ViewScaleType getScaleType() {
		ImageView imageView = imageViewRef.get();
		if (imageView != null) {
			// FIT_CENTER, FIT_XY, FIT_START, FIT_END and CENTER_INSIDE keep the whole image
			// visible and map to FIT_INSIDE; every other mode, and a collected view, maps to CROP.
			switch (imageView.getScaleType()) {
			case FIT_CENTER:
			case FIT_XY:
			case FIT_START:
			case FIT_END:
			case CENTER_INSIDE:
				return ViewScaleType.FIT_INSIDE;
			}
		}
		return ViewScaleType.CROP;
	}
	
	@Override
	public View getWrappedView() {
		return imageViewRef.get();
	}

	@Override
	public boolean setImageBitmap(Bitmap bitmap) {
		ImageView imageView = imageViewRef.get();
		if (imageView == null) {
			return false;
		}
		imageView.setImageBitmap(bitmap);
		return true;
	}

	@Override
	public boolean setImageDrawable(Drawable drawable) {
		ImageView imageView = imageViewRef.get();
		if (imageView == null) {
			return false;
		}
		imageView.setImageDrawable(drawable);
		return true;
	}

	/** 通过反射读取ImageView的int字段，值不在有效范围内时返回0 */
	private static int getImageViewFieldValue(Object object, String fieldName) {
		int value = 0;
		try {
			// Looks the field up on ImageView itself, so it also works for subclasses; any
			// reflection failure, such as a missing field, is logged and yields 0.
			Field field = ImageView.class.getDeclaredField(fieldName);
			field.setAccessible(true);
			int fieldValue = (Integer) field.get(object);
			// Only a positive value below Integer.MAX_VALUE counts as a real limit.
			if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
				value = fieldValue;
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		return value;
	}
}
