package com.common.tool.wallpaper;

/**
 * Type of SlideImageActivity's presenter field, which nothing sets: the activity pages through the
 * URLs of its intent.
 */
public class ImageSource {

	/**
	 * Receiver of an ImageSource's images.
	 */
	public interface ImageSourceListener {
	}
}
