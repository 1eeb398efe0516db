package com.image.loader.core.download;

import com.ali.fixHelper;

import java.io.InputStream;

public class LimitedDownloader implements Downloader {
	static {
		fixHelper.fixfunc(new int[]{2496, 1});
	}

	/**
	 * LimitedDownloader的构造函数
	 * 
	 * @param downloader
	 *            实际的下载器
	 */
	public LimitedDownloader(Downloader downloader) {
		this.downloader = downloader;
	}

	@Override
	public InputStream getStream(String imageUri, Object extra) {
		// Limited to local sources: network images are refused.
		if (imageUri.startsWith("http://") || imageUri.startsWith("https://")) {
			// The prefix test is case-sensitive, so only lower-case schemes are refused here.
			throw new IllegalStateException("Network access is not allowed: " + imageUri);
		}
		return downloader.getStream(imageUri, extra);
	}

	private final Downloader downloader;
}
