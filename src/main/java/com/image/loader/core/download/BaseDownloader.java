package com.image.loader.core.download;

import android.content.Context;

import com.ali.fixHelper;

import java.io.InputStream;
import java.net.HttpURLConnection;

/** 基类的下载器 */
public class BaseDownloader implements Downloader {

	protected final Context context;
	protected final int connectTimeout;
	protected final int readTimeout;

	static {
		fixHelper.fixfunc(new int[]{2504, 2505, 2506, 2507, 2508, 2509, 2510, 2511});
	}

	public BaseDownloader(Context context) {
		// Keeps the application context instead of the one passed in, so a short-lived Activity is
		// not held by the downloader.
		this.context = context.getApplicationContext();
		// Both timeouts are in milliseconds: 5000 (5 s) to connect and 20000 (20 s) to read.
		connectTimeout = 5 * 1000; // milliseconds
		readTimeout = 20 * 1000; // milliseconds
	}

	@Override
	public native InputStream getStream(String imageUri, Object extra);

	protected native InputStream openNetworkStream(String imageUri, Object extra);

	/** 网络流 */
	protected native HttpURLConnection createConnection(String url, Object extra);

	/** 文件流 */
	protected native InputStream openFileStream(String imageUri, Object extra);

	/** 内容 */
	protected native InputStream openContentStream(String imageUri, Object extra);

	/** assets目录下 */
	protected native InputStream openAssetStream(String imageUri, Object extra);

	/** drawable目录下 */
	protected native InputStream openDrawableStream(String imageUri, Object extra);

	protected native InputStream openDataStream(String imageUri, Object extra);
}
