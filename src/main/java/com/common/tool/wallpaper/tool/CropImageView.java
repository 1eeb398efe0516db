/*
 * onSizeChanged works out the crop rectangle in view coordinates from the view size and the
 * display's width-to-height ratio, onDraw dims the bands around it and frames it, and
 * getCroppedBitmap maps it back through the image matrix into bitmap pixels. The rectangle stays
 * empty until the first size change.
 */
package com.common.tool.wallpaper.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

/**
 * ImageView that shows a crop area over its image: the largest centred rectangle with the
 * screen's proportions, with the rest of the image dimmed.
 */
public class CropImageView extends ImageView {
	private final RectF cropRect = new RectF();
	private final Paint shadePaint = new Paint();
	private final Paint framePaint = new Paint();

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	private void initPaints() {
		shadePaint.setColor(0x99000000);
		framePaint.setColor(Color.WHITE);
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Example: a 1080x1920 display gives ratio 0.5625; in a 1000x1000 view the crop starts
		// 1000 wide by 1778 high, too tall, so it becomes 562.5 wide by 1000 high, at left 218.75.
		float ratio = (float) metrics.widthPixels / metrics.heightPixels;
		float cropWidth = width;
		float cropHeight = width / ratio;
		if (cropHeight > height) {
			cropHeight = height;
			cropWidth = height * ratio;
		}
		float left = (width - cropWidth) / 2;
		float top = (height - cropHeight) / 2;
		cropRect.set(left, top, left + cropWidth, top + cropHeight);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		int height = getHeight();
		// Top and bottom bands span the full width and the side bands only the height between
		// them, so no area is dimmed twice.
		canvas.drawRect(0, 0, width, cropRect.top, shadePaint);
		canvas.drawRect(0, cropRect.bottom, width, height, shadePaint);
		canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
		canvas.drawRect(cropRect.right, cropRect.top, width, cropRect.bottom, shadePaint);
		canvas.drawRect(cropRect, framePaint);
	}

	/** The part of source (the bitmap this view shows) that lies inside the crop area. */
	public Bitmap getCroppedBitmap(Bitmap source) {
		Matrix inverse = new Matrix();
		getImageMatrix().invert(inverse);
		RectF area = new RectF(cropRect);
		// Padding is removed because the image matrix maps drawable coordinates into the content
		// area inside the padding.
		area.offset(-getPaddingLeft(), -getPaddingTop());
		inverse.mapRect(area);
		// Clamped to the bitmap so a crop area larger than the shown image asks createBitmap for
		// no pixels outside source.
		area.intersect(0, 0, source.getWidth(), source.getHeight());
		int left = (int) area.left, top = (int) area.top;
		return Bitmap.createBitmap(source, left, top, (int) area.right - left, (int) area.bottom - top);
	}
}
