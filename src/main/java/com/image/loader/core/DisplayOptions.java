/*
 * Holds the settings for one display request: decode options, an extra object, a synchronous-load
 * flag and BitmapFactory options. All are fixed at construction and only read back through
 * getters.
 */
package com.image.loader.core;

import android.graphics.BitmapFactory;

import com.image.loader.core.assist.DecodeOptions;

/** 显示参数 */
public class DisplayOptions {
	private final DecodeOptions decodeOptions;
	private final Object extra;
	private final boolean syncLoad;
	private final BitmapFactory.Options bitmapOptions;

	public DisplayOptions(DecodeOptions decodeOptions, Object extra, boolean syncLoad,
			BitmapFactory.Options bitmapOptions) {
		this.decodeOptions = decodeOptions;
		this.extra = extra;
		this.syncLoad = syncLoad;
		this.bitmapOptions = bitmapOptions;
	}

	public DecodeOptions getDecodeOptions() {
		return decodeOptions;
	}

	public Object getExtra() {
		return extra;
	}

	public boolean isSyncLoad() {
		return syncLoad;
	}

	public BitmapFactory.Options getBitmapOptions() {
		return bitmapOptions;
	}
}
