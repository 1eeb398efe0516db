package com.image.loader.utils;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

/** 输入输出工具类 */
public final class IoUtils {
	public static final int DEFAULT_BUFFER_SIZE = 32 * 1024; // 32 Kb
	public static final int CONTINUE_LOADING_PERCENTAGE = 75;

	/**
	 * Same as copyStreamBuffered with a 32 KB buffer.
	 */
	public static boolean copyStream(InputStream is, OutputStream os, ProgressListener listener) {
		return copyStreamBuffered(is, os, listener, DEFAULT_BUFFER_SIZE);
	}

	public static boolean copyStreamBuffered(InputStream is, OutputStream os, ProgressListener listener, int bufferSize) {
		try {
			// available() is only an estimate, so total can be smaller than the number of bytes
			// actually copied.
			int total = is.available();
			byte[] buffer = new byte[bufferSize];
			// Returns true at end of stream and false if the listener stopped the copy. IO errors
			// are rethrown unchecked.
			if (!shouldStopCopy(listener, 0, total)) {
				int current = 0;
				do {
					int read = is.read(buffer, 0, bufferSize);
					if (read == -1) {
						return true;
					}
					os.write(buffer, 0, read);
					current += read;
				} while (!shouldStopCopy(listener, current, total));
			}
			return false;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Stops only when the listener declines and less than 75% has been copied. With total 1000: a
	 * refusal at 600 stops the copy; a refusal at 800 is ignored. With no known total (0) a
	 * refusal always stops it. Without a listener the copy never stops early.
	 */
	private static boolean shouldStopCopy(ProgressListener listener, int current, int total) {
		return listener != null && !listener.onProgress(current, total)
				&& (total <= 0 || current * 100 / total < CONTINUE_LOADING_PERCENTAGE);
	}

	/**
	 * 绝对安静的关闭输入/输出流
	 * 
	 * @param closeable
	 */
	public static void closeSilently(Closeable closeable) {
		try {
			// A null argument throws NullPointerException here, and that is swallowed too.
			closeable.close();
		} catch (Exception e) {
		}
	}

	/** 不声明受检异常而原样抛出 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException, so checked exceptions pass through unwrapped. The
		// return type lets callers write "throw".
		throw (T) thrown;
	}

	/**
	 * 进度回调接口
	 * 
	 * @param current
	 *            当前长度
	 * @param total
	 *            总长度
	 */
	public interface ProgressListener {
		boolean onProgress(int current, int total);
	}
}
