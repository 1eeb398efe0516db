/*
 * Decodes an image for a DecodeTask in two passes over the source stream. The first pass reads
 * only the bounds and, for a local JPEG, its Exif orientation. createOptions then combines these
 * with the task's target size to pick an inSampleSize. The stream is rewound, or reopened through
 * the downloader if that fails, and decoded in full. transform then scales, flips and rotates the
 * result. A null stream or a failed decode returns null.
 */
package com.image.loader.core.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.ali.fixHelper;
import com.image.loader.core.assist.ImageSize;
import com.image.loader.core.assist.ViewScaleType;
import com.image.loader.utils.IoUtils;
import com.image.loader.utils.Logger;

import java.io.IOException;
import java.io.InputStream;

public class ImageDecoder implements Decoder {

	protected final boolean cacheEnabled;

	static {
		fixHelper.fixfunc(new int[]{137, 138, 139, 140, 141, 142, 143, 144});
	}

	public ImageDecoder(boolean cacheInMemory) {
		cacheEnabled = cacheInMemory;
	}

	@Override
	public Bitmap decode(DecodeTask task) {
		// getImageStream turns a downloader RuntimeException into null, so an unreachable or
		// unsupported source ends here.
		InputStream imageStream = getImageStream(task);
		if (imageStream == null) {
			return null;
		}
		DecodeResult result;
		Bitmap bitmap;
		try {
			result = decodeStream(imageStream, task);
			// The bounds pass consumed the stream, so it must be rewound or replaced before the
			// full decode; the result may be a different object, which is why the variable is
			// reassigned before the finally block closes it.
			imageStream = resetStream(imageStream, task);
			bitmap = BitmapFactory.decodeStream(imageStream, null, createOptions(result.targetSize, task));
		} finally {
			IoUtils.closeSilently(imageStream);
		}
		// BitmapFactory returns null for data it cannot decode.
		if (bitmap == null) {
			return null;
		}
		// sampleInfo holds the Exif rotation (sampleSize, degrees) and horizontal flip (keepAspect).
		return transform(bitmap, task, result.sampleInfo.sampleSize, result.sampleInfo.keepAspect);
	}

	/** 创建解码参数 */
	protected BitmapFactory.Options createOptions(ImageSize imageSize, DecodeTask task) {
		// imageSize is the source size from the bounds pass, already swapped for a 90 or 270
		// degree rotation.
		int srcWidth = imageSize.getWidth(), srcHeight = imageSize.getHeight();
		int targetWidth = task.imageSize().getWidth(), targetHeight = task.imageSize().getHeight();
		boolean crop = task.scaleType() == ViewScaleType.CROP;
		int scale = 1;
		if (task.decodeOptions().powerOfTwo) {
			// Halves while the halved image keeps one side (FIT_INSIDE) or both sides (CROP) over the target.
			while (crop ? srcWidth / 2 / scale > targetWidth && srcHeight / 2 / scale > targetHeight
					: srcWidth / 2 / scale > targetWidth || srcHeight / 2 / scale > targetHeight) {
				// Example with source 1000x800 and target 200x200: FIT_INSIDE reaches 4, where
				// halving again would leave both sides under; CROP stops at 2, because 800/2/2 =
				// 200 is not over 200.
				scale *= 2;
			}
		} else {
			// Plain integer ratio instead: the same example gives min(5, 4) = 4 for CROP and
			// max(5, 4) = 5 for FIT_INSIDE; target width and height must be positive here or the
			// division throws.
			scale = crop ? Math.min(srcWidth / targetWidth, srcHeight / targetHeight)
					: Math.max(srcWidth / targetWidth, srcHeight / targetHeight);
		}
		// Writes into the task's own copy of the options, so the value holds for this task only.
		BitmapFactory.Options options = task.bitmapOptions();
		// A ratio below 1, from a source smaller than the target, is raised to 1, so decoding
		// never enlarges the image.
		options.inSampleSize = Math.max(scale, 1);
		return options;
	}

	protected InputStream getImageStream(DecodeTask task) {
		try {
			return task.downloader().getStream(task.uri(), task.extra());
		} catch (RuntimeException e) {
			Logger.error(e);
			return null;
		}
	}

	/** 解码 */
	protected DecodeResult decodeStream(InputStream is,	DecodeTask task) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Bounds only: BitmapFactory fills outWidth, outHeight and outMimeType without allocating
		// pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(is, null, options);
		// Any other source gets the default SampleInfo, with no rotation and no flip.
		SampleInfo info = isSameSource(task.uri(), options.outMimeType) ? defineSampleInfo(task.uri()) : new SampleInfo();
		// Example: a 4000x3000 JPEG with a 90 degree Exif rotation is reported as 3000x4000, the
		// size it has once turned.
		boolean turned = info.sampleSize % 180 != 0;
		return new DecodeResult(new ImageSize(turned ? options.outHeight : options.outWidth,
				turned ? options.outWidth : options.outHeight), info);
	}

	/**
	 * A null mime type, when the bounds pass could not read the header, fails equalsIgnoreCase and
	 * skips Exif.
	 */
	private boolean isSameSource(String currentSource, String targetSource) {
		// Exif is read only from a local JPEG file.
		return currentSource.startsWith("file://") && "image/jpeg".equalsIgnoreCase(targetSource);
	}

	/** 重置输入流 */
	protected InputStream resetStream(InputStream imageStream, DecodeTask task) {
		// Rewinding works only if the stream supports mark and its mark is still valid; any
		// IOException falls through to reopening.
		if (imageStream.markSupported()) {
			try {
				imageStream.reset();
				return imageStream;
			} catch (IOException ignored) {
			}
		}
		// The used stream is closed before a fresh one is fetched, and that fresh one is null if
		// the downloader fails.
		IoUtils.closeSilently(imageStream);
		return getImageStream(task);
	}

	/** 转换格式 */
	protected Bitmap transform(Bitmap bmp, DecodeTask task, int rotation, boolean flipHorizontal) {
		Matrix matrix = new Matrix();
		// Scaling to the exact size runs only when decodeOptions asks for it; otherwise the matrix
		// only flips and rotates.
		if (task.decodeOptions().exact) {
			boolean turned = rotation % 180 != 0;
			// Sides are swapped for a quarter turn, so the image is compared as it will be shown.
			// Example: a 1000x750 bitmap turned 90 degrees for a 300x400 target gives 300/750 =
			// 0.4 and 400/1000 = 0.4.
			float widthScale = (float) task.imageSize().getWidth() / (turned ? bmp.getHeight() : bmp.getWidth());
			float heightScale = (float) task.imageSize().getHeight() / (turned ? bmp.getWidth() : bmp.getHeight());
			// CROP takes the larger factor so both sides still cover the target; FIT_INSIDE takes
			// the smaller so the whole image fits inside it.
			float scale = task.scaleType() == ViewScaleType.CROP ? Math.max(widthScale, heightScale)
					: Math.min(widthScale, heightScale);
			// Only scales down.
			if (scale < 1) {
				matrix.setScale(scale, scale);
			}
		}
		// The flip is chained after the scale and before the rotation; changing this order changes
		// the result for the flipped orientations.
		if (flipHorizontal) {
			matrix.postScale(-1, 1);
		}
		if (rotation != 0) {
			matrix.postRotate(rotation);
		}
		// Filtering is on. When the matrix is identity the platform can return the same bitmap, so
		// the original is recycled only if a new one was made.
		Bitmap result = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
		if (result != bmp) {
			// Its pixels are freed, so no caller may use the source bitmap after transform
			// returns.
			bmp.recycle();
		}
		return result;
	}

	protected SampleInfo defineSampleInfo(String imageUri) {
		int rotation = 0;
		boolean flip = false;
		try {
			// Orientations not listed, including NORMAL and UNDEFINED, keep rotation 0 and no
			// flip.
			switch (new ExifInterface(Uri.parse(imageUri).getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
				flip = true;
				break;
			// Falls through: TRANSVERSE is a flip plus 90 degrees, FLIP_VERTICAL a flip plus 180
			// and TRANSPOSE a flip plus 270.
			case ExifInterface.ORIENTATION_TRANSVERSE:
				flip = true;
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotation = 90;
				break;
			case ExifInterface.ORIENTATION_FLIP_VERTICAL:
				flip = true;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotation = 180;
				break;
			case ExifInterface.ORIENTATION_TRANSPOSE:
				flip = true;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotation = 270;
				break;
			}
		} catch (IOException e) {
			// An unreadable file is logged and treated as not rotated.
			Logger.error(e);
		}
		return new SampleInfo(rotation, flip);
	}

	/** 解码返回 */
	protected static class DecodeResult {
		/**
		 * Source size of the image, already turned to the orientation it will be shown in.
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
