/*
 * The two ways a target can fit an image: inside its bounds, or cropped.
 */
package com.image.loader.core.assist;

/** 目标的裁剪模式 */
public enum ViewScaleType {
	FIT_INSIDE, CROP
}
