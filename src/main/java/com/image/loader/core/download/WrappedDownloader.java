/*
 * Passes each getStream call unchanged to the downloader given at construction and adds no
 * behaviour of its own.
 */
package com.image.loader.core.download;

import com.ali.fixHelper;

import java.io.InputStream;

public class WrappedDownloader implements Downloader {
	private final Downloader downloader;

	static {
		fixHelper.fixfunc(new int[]{2502, 1});
	}

	public WrappedDownloader(Downloader downloader) {
		this.downloader = downloader;
	}

	@Override
	public InputStream getStream(String imageUri, Object extra) {
		return downloader.getStream(imageUri, extra);
	}
}
