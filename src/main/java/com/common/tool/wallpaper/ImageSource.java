package com.common.tool.wallpaper;

/**
 * Source of the images that SlideImageActivity pages through (its presenter), reporting to an
 * ImageSourceListener; members come with the bodies that use them.
 */
public class ImageSource {

	/**
	 * Receiver of an ImageSource's images.
	 */
	public interface ImageSourceListener {
	}
}
