/*
 * Logs a throwable's message and stack trace at error level under one tag.
 */
package com.image.loader.utils;

import android.util.Log;

/** 日志 */
public final class Logger {
	private static final String TAG = "ImageLoader";

	public static void error(Throwable e) {
		Log.e(TAG, e.getMessage(), e);
	}
}
