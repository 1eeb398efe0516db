package com.image.loader.core.aware;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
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
	 * Weak, so a pending load does not keep the ImageView alive. The view may be collected at any
	 * time.
	 */
	protected Reference<ImageView> imageViewRef;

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
		// checkActualSize defaults to true.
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
	public native int width();

	@Override
	public native int height();

	public native ImageView getWrappedImageView();

	@Override
	public native boolean isCollected();
	
	@Override
	public native int getId();
	
	@Override
	public native ViewScaleType getScaleType();
	
	@Override
	public native View getWrappedView();

	@Override
	public native boolean setImageBitmap(Bitmap bitmap);

	@Override
	public native boolean setImageDrawable(Drawable drawable);

	/** 通过反射读取ImageView的int字段，值不在有效范围内时返回0 */
	private static int getImageViewFieldValue(Object object, String fieldName) {
		// Stays 0 on every failure: a missing field, a non-int value, or a value outside 1 to
		// Integer.MAX_VALUE - 1.
		int value = 0;
		try {
			Field field = ImageView.class.getDeclaredField(fieldName);
			// Lets get() read the field even when it is not public.
			field.setAccessible(true);
			int fieldValue = (Integer) field.get(object);
			if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
				value = fieldValue;
			}
		} catch (Exception e) {
			// Logged and swallowed. The caller only sees 0.
			Logger.error(e);
		}
		return value;
	}
}
