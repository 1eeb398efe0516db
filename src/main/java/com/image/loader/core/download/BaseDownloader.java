/*
 * Opens an input stream for an image uri by dispatching on its scheme. http and https go through
 * HttpURLConnection with redirects followed, file paths through FileInputStream and content uris
 * through the ContentResolver. assets and drawable uris are opened from the app's resources.
 * Checked IOExceptions are rethrown as RuntimeException, which ImageDecoder.getImageStream catches
 * and turns into a null stream; any other scheme throws UnsupportedOperationException.
 */
package com.image.loader.core.download;

import android.content.Context;
import android.net.Uri;

import com.ali.fixHelper;
import com.image.loader.utils.IoUtils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** 基类的下载器 */
public class BaseDownloader implements Downloader {

	protected final Context context;
	protected final int connectTimeout;
	protected final int readTimeout;

	static {
		fixHelper.fixfunc(new int[]{2504, 2505, 2506, 2507, 2508, 2509, 2510, 2511});
	}

	public BaseDownloader(Context context) {
		// Keeps the application context, so the downloader does not hold the Activity that created
		// it.
		this.context = context.getApplicationContext();
		connectTimeout = 5 * 1000; // milliseconds
		readTimeout = 20 * 1000; // milliseconds
	}

	@Override
	public InputStream getStream(String imageUri, Object extra) {
		// A uri without a scheme gives null here, matches no branch and ends in openDataStream.
		String scheme = Uri.parse(imageUri).getScheme();
		if ("http".equals(scheme) || "https".equals(scheme)) {
			return openNetworkStream(imageUri, extra);
		} else if ("file".equals(scheme)) {
			return openFileStream(imageUri, extra);
		} else if ("content".equals(scheme)) {
			return openContentStream(imageUri, extra);
		} else if ("assets".equals(scheme)) {
			return openAssetStream(imageUri, extra);
		} else if ("drawable".equals(scheme)) {
			return openDrawableStream(imageUri, extra);
		}
		return openDataStream(imageUri, extra);
	}

	protected InputStream openNetworkStream(String imageUri, Object extra) {
		HttpURLConnection connection = createConnection(imageUri, extra);
		try {
			// Follows up to 5 redirects.
			for (int i = 0; i < 5 && connection.getResponseCode() / 100 == 3; i++) {
				// A 3xx response is replaced by a new connection to its Location header; if a 3xx
				// is still returned after five hops, it is not 200 and fails below.
				connection = createConnection(connection.getHeaderField("Location"), extra);
			}
			// Only 200 is accepted; any other code, including 204 and 206, disconnects and throws.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				connection.disconnect();
				throw new IOException("Image request failed with response code " + connection.getResponseCode());
			}
			// Buffered with the 32 KB default; BufferedInputStream supports mark, which
			// ImageDecoder.resetStream checks before rewinding.
			return new BufferedInputStream(connection.getInputStream(), IoUtils.DEFAULT_BUFFER_SIZE);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** 网络流 */
	protected HttpURLConnection createConnection(String url, Object extra) {
		try {
			// Uri.encode escapes every character outside the listed set, so a space becomes %20,
			// while ':', '/', '?', '&', '=' and '%' keep the URL's structure and any existing
			// escapes.
			HttpURLConnection connection = (HttpURLConnection) new URL(Uri.encode(url, "@#&=*+-_.,:!?()/~'%")).openConnection();
			connection.setConnectTimeout(connectTimeout);
			connection.setReadTimeout(readTimeout);
			return connection;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** 文件流 */
	protected InputStream openFileStream(String imageUri, Object extra) {
		try {
			return new BufferedInputStream(new FileInputStream(Uri.parse(imageUri).getPath()), IoUtils.DEFAULT_BUFFER_SIZE);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** 内容 */
	protected InputStream openContentStream(String imageUri, Object extra) {
		try {
			return context.getContentResolver().openInputStream(Uri.parse(imageUri));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** assets目录下 */
	protected InputStream openAssetStream(String imageUri, Object extra) {
		try {
			return context.getAssets().open(imageUri.substring("assets://".length()));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** drawable目录下 */
	protected InputStream openDrawableStream(String imageUri, Object extra) {
		return context.getResources().openRawResource(Integer.parseInt(imageUri.substring("drawable://".length())));
	}

	protected InputStream openDataStream(String imageUri, Object extra) {
		// Reached for every scheme not handled in getStream.
		throw new UnsupportedOperationException("Unsupported image URI: " + imageUri);
	}
}
