/*
 * One-method contract that turns a DecodeTask into a Bitmap.
 */
package com.image.loader.core.decode;

import android.graphics.Bitmap;

/** 解码器 */
public interface Decoder {
	Bitmap decode(DecodeTask task);
}
