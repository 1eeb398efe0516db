/*
 * Holds everything one decode needs in an immutable object: the source uri, the cache key, the
 * target size, the scale type and the downloader. It also keeps the decode settings, extra and
 * sync flag taken from the display options. The BitmapFactory options are copied field by field
 * into a fresh instance at construction. A decoder can therefore change them for this task, as
 * ImageDecoder does with inSampleSize, without touching the instance held by DisplayOptions.
 * Fields added in later API levels are copied only when the running platform has them.
 */
package com.image.loader.core.decode;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.ali.fixHelper;
import com.image.loader.core.DisplayOptions;
import com.image.loader.core.assist.DecodeOptions;
import com.image.loader.core.assist.ImageSize;
import com.image.loader.core.assist.ViewScaleType;
import com.image.loader.core.download.Downloader;

public class DecodeTask {

	/** 图片源 */
	private final String uri;
	/** 图片的缓存key */
	private final String cacheKey;
	/** 目标大小 */
	private final ImageSize imageSize;
	/** 解码参数 */
	private final DecodeOptions decodeOptions;
	/** 裁剪模式 */
	private final ViewScaleType scaleType;
	/** 下载器 */
	private final Downloader downloader;
	/** extra参数 */
	private final Object extra;
	/** 是否同步加载 */
	private final boolean syncLoad;
	/** 解码options */
	private final BitmapFactory.Options bitmapOptions;

	static {
		fixHelper.fixfunc(new int[]{111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122});
	}

	/**
	 * options must be non-null; its values are read once here, and later changes to it are not
	 * seen by the task.
	 */
	public DecodeTask(String uri, String cacheKey, ImageSize targetSize, ViewScaleType viewScaleType,
			Downloader downloader, DisplayOptions options) {
		this.uri = uri;
		this.cacheKey = cacheKey;
		imageSize = targetSize;
		decodeOptions = options.getDecodeOptions();
		scaleType = viewScaleType;
		this.downloader = downloader;
		extra = options.getExtra();
		syncLoad = options.isSyncLoad();
		// A new object for each task, so edits made during this decode stay local to it.
		bitmapOptions = new BitmapFactory.Options();
		copyOptions(options.getBitmapOptions(), bitmapOptions);
	}

	/** 复制options */
	private void copyOptions(BitmapFactory.Options srcOptions, BitmapFactory.Options targetOptions) {
		targetOptions.inDensity = srcOptions.inDensity;
		targetOptions.inDither = srcOptions.inDither;
		targetOptions.inInputShareable = srcOptions.inInputShareable;
		targetOptions.inJustDecodeBounds = srcOptions.inJustDecodeBounds;
		targetOptions.inPreferredConfig = srcOptions.inPreferredConfig;
		targetOptions.inPurgeable = srcOptions.inPurgeable;
		targetOptions.inSampleSize = srcOptions.inSampleSize;
		targetOptions.inScaled = srcOptions.inScaled;
		targetOptions.inScreenDensity = srcOptions.inScreenDensity;
		targetOptions.inTargetDensity = srcOptions.inTargetDensity;
		targetOptions.inTempStorage = srcOptions.inTempStorage;
		// The version checks keep newer fields from being touched on older platforms; API 10 adds
		// inPreferQualityOverSpeed, and API 11 adds inBitmap and inMutable.
		if (Build.VERSION.SDK_INT >= 10) copyOptionsApi10(srcOptions, targetOptions);
		if (Build.VERSION.SDK_INT >= 11) copyOptionsApi11(srcOptions, targetOptions);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void copyOptionsApi11(BitmapFactory.Options srcOptions, BitmapFactory.Options targetOptions) {
		targetOptions.inBitmap = srcOptions.inBitmap;
		targetOptions.inMutable = srcOptions.inMutable;
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
	private void copyOptionsApi10(BitmapFactory.Options srcOptions, BitmapFactory.Options targetOptions) {
		targetOptions.inPreferQualityOverSpeed = srcOptions.inPreferQualityOverSpeed;
	}

	public String uri() { return uri; }
	public String cacheKey() { return cacheKey; }
	public ImageSize imageSize() { return imageSize; }
	public DecodeOptions decodeOptions() { return decodeOptions; }
	public ViewScaleType scaleType() { return scaleType; }
	public Downloader downloader() { return downloader; }
	public Object extra() { return extra; }
	public boolean syncLoad() { return syncLoad; }
	/**
	 * Returns the task's own copy, not a new one, so changes made through it last for the rest of
	 * this task.
	 */
	public BitmapFactory.Options bitmapOptions() { return bitmapOptions; }
}
