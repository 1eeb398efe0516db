/*
 * Opens an InputStream for an image URI, with an extra object handed along.
 */
package com.image.loader.core.download;

import java.io.InputStream;

/** 下载器 */
public interface Downloader {
	InputStream getStream(String imageUri, Object extra);
}
