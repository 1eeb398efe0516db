package com.image.loader.core.assist;

/** 解码参数 */
public class DecodeOptions {
	/** inSampleSize is a power of 2 (faster, may stay larger than the target) */
	public final boolean powerOfTwo;
	/** after sampling, scale the bitmap down to the target size exactly */
	public final boolean exact;

	public DecodeOptions(boolean powerOfTwo, boolean exact) {
		this.powerOfTwo = powerOfTwo;
		this.exact = exact;
	}
}
