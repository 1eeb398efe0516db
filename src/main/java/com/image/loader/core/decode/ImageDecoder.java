package com.image.loader.core.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ali.fixHelper;
import com.image.loader.core.assist.ImageSize;

import java.io.InputStream;

/**
 * Decodes images for a DecodeTask. cacheEnabled is set once in the constructor and cannot change
 * afterwards.
 */
public class ImageDecoder implements Decoder {

	protected final boolean cacheEnabled;

	static {
		// Runs once when the class is loaded, before any constructor or method here is used.
		fixHelper.fixfunc(new int[]{137, 138, 139, 140, 141, 142, 143, 144});
	}

	public ImageDecoder(boolean cacheInMemory) {
		cacheEnabled = cacheInMemory;
	}

	@Override
	public native Bitmap decode(DecodeTask task);

	/** 创建解码参数 */
	protected native BitmapFactory.Options createOptions(ImageSize imageSize, DecodeTask task);

	protected native InputStream getImageStream(DecodeTask task);

	/** 解码 */
	protected native DecodeResult decodeStream(InputStream is,	DecodeTask task);

	private native boolean isSameSource(String currentSource, String targetSource);

	/** 重置输入流 */
	protected native InputStream resetStream(InputStream imageStream, DecodeTask task);

	/** 转换格式 */
	protected native Bitmap transform(Bitmap bmp, DecodeTask task, int rotation, boolean flipHorizontal);

	protected native SampleInfo defineSampleInfo(String imageUri);

	/** 解码返回 */
	protected static class DecodeResult {
		/**
		 * Pairs a target size with the sampling chosen for it. Both fields are final, so a result
		 * never changes.
		 */
		public final ImageSize targetSize;
		public final SampleInfo sampleInfo;

		protected DecodeResult(ImageSize targetSize, SampleInfo sampleInfo) {
			this.targetSize = targetSize;
			this.sampleInfo = sampleInfo;
		}
	}

	/** 目标信息 */
	protected static class SampleInfo {
		public final int sampleSize;
		public final boolean keepAspect;

		/**
		 * Default sampling: sample size 0 and no aspect keeping.
		 */
		protected SampleInfo() {
			sampleSize = 0;
			keepAspect = false;
		}

		protected SampleInfo(int sampleSize, boolean keepAspect) {
			this.sampleSize = sampleSize;
			this.keepAspect = keepAspect;
		}
	}

}
