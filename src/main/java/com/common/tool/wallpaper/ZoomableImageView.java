/*
 * ImageView that fits its bitmap to the view and then lets the user pinch-zoom between minScale
 * and maxScale and drag the zoomed image. onMeasure computes the fitted size (origWidth,
 * origHeight) and the base matrix. The touch listener feeds every event to a ScaleGestureDetector,
 * pans on one-finger moves and treats a short tap as a click. After each event it shifts the
 * matrix so the image stays centred or covers the view edge to edge. zoomScale is the zoom
 * relative to the fitted size and is shared by the scale listener, the touch handler and
 * onMeasure.
 */
package com.common.tool.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

public class ZoomableImageView extends ImageView
{
  Context context;
  float lastScale;
  float[] matrixValues;
  Matrix matrix = new Matrix();
  /**
   * 0 means idle, 1 dragging and 2 pinching; only mode 1 pans.
   */
  int mode;
  PointF last;
  PointF start;
  float bmWidth;
  float bmHeight;
  float origWidth;
  float origHeight;
  float viewWidth;
  float viewHeight;
  float minScale;
  float maxScale;
  /**
   * Zoom relative to the fitted image: 1 is fitted and 4 is the default maximum.
   */
  float zoomScale;
  float startScale;
  ScaleGestureDetector scaleDetector;
  float prevX;
  float prevY;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{82, 83, 84});
  }

  public ZoomableImageView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.mode = 0;
    this.last = new PointF();
    this.start = new PointF();
    this.minScale = 1.0F;
    this.maxScale = 4.0F;
    this.zoomScale = 1.0F;
    super.setClickable(true);
    this.context = context;
    this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    this.matrix.setTranslate(1.0F, 1.0F);
    this.matrixValues = new float[9];
    setImageMatrix(this.matrix);
    setScaleType(ScaleType.MATRIX);
    setOnTouchListener(new View.OnTouchListener()
    {
      static
      {
        // Registers the native method bodies with fixHelper
        fixHelper.fixfunc(new int[]{538, 1});
      }

      @Override
      public boolean onTouch(View view, MotionEvent event)
      {
        scaleDetector.onTouchEvent(event);
        PointF current = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked())
        {
          case MotionEvent.ACTION_DOWN:
            last.set(current);
            start.set(current);
            mode = 1;
            // While zoomed in, a drag pans the image instead of paging.
            getParent().requestDisallowInterceptTouchEvent(zoomScale > minScale);
            break;
          case MotionEvent.ACTION_MOVE:
            if (mode == 1)
            {
              // Pans by the finger's movement since the previous event.
              matrix.postTranslate(current.x - last.x, current.y - last.y);
              last.set(current);
            }
            break;
          case MotionEvent.ACTION_UP:
            mode = 0;
            // A lift within 3 px of where the finger went down counts as a tap and fires the
            // view's click listener.
            if (Math.abs(current.x - start.x) < 3 && Math.abs(current.y - start.y) < 3)
              performClick();
            break;
          case MotionEvent.ACTION_POINTER_UP:
            mode = 0;
            break;
        }
        // Keeps the image over the view: centred where smaller than the view, edge to edge where larger.
        matrix.getValues(matrixValues);
        float width = origWidth * zoomScale;
        float height = origHeight * zoomScale;
        float x = matrixValues[Matrix.MTRANS_X];
        float y = matrixValues[Matrix.MTRANS_Y];
        // Example: with a view 1000 wide, a fitted width of 800 and zoomScale 2, the width is
        // 1600, so x is clamped to [-600, 0]. At zoomScale 1 the width of 800 is at most 1000, so
        // x is forced to 100.
        float fixX = width <= viewWidth ? (viewWidth - width) / 2 : Math.min(0, Math.max(viewWidth - width, x));
        float fixY = height <= viewHeight ? (viewHeight - height) / 2 : Math.min(0, Math.max(viewHeight - height, y));
        matrix.postTranslate(fixX - x, fixY - y);
        setImageMatrix(matrix);
        invalidate();
        return true;
      }
    });
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    viewWidth = MeasureSpec.getSize(widthMeasureSpec);
    viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    // Runs only at zoom 1, so a layout pass does not undo the user's zoom; the bitmap sizes stay 0
    // until setImageBitmap.
    if (zoomScale == 1 && bmWidth > 0 && bmHeight > 0)
    {
      // Fits the bitmap inside the view and centres it.
      float scale = Math.min(viewWidth / bmWidth, viewHeight / bmHeight);
      // Example: a 2000x1000 bitmap in a 1000x1000 view gives scale min(0.5, 1) = 0.5, a fitted
      // size of 1000x500, and a downward shift of 250.
      origWidth = scale * bmWidth;
      origHeight = scale * bmHeight;
      matrix.setScale(scale, scale);
      matrix.postTranslate((viewWidth - origWidth) / 2, (viewHeight - origHeight) / 2);
      setImageMatrix(matrix);
    }
  }

  @Override
  public void setImageBitmap(Bitmap bitmap)
  {
    super.setImageBitmap(bitmap);
    bmWidth = bitmap.getWidth();
    bmHeight = bitmap.getHeight();
    // Resets the zoom so that the measure pass triggered by requestLayout refits the new bitmap.
    zoomScale = 1;
    requestLayout();
  }

  /**
   * Changes the upper zoom limit; the current zoom is not clamped to it until the next pinch.
   */
  public void setMaxZoom(float maxZoom)
  {
    maxScale = maxZoom;
  }

  private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
  {
    static
    {
      // Registers the native method bodies with fixHelper
      fixHelper.fixfunc(new int[]{2905, 2906});
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector)
    {
      // Clamps the accumulated zoom and applies only the ratio actually allowed. Example: at
      // zoomScale 3.5 with a factor of 1.5, zoomScale becomes min(4, 5.25) = 4, and the matrix is
      // scaled by 4/3.5 ≈ 1.14 about the focus point. At the limit the ratio is 1 and nothing
      // changes.
      lastScale = zoomScale;
      zoomScale = Math.max(minScale, Math.min(maxScale, zoomScale * detector.getScaleFactor()));
      float factor = zoomScale / lastScale;
      matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
      return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector)
    {
      // Marks a pinch, so ACTION_MOVE stops panning until the next ACTION_DOWN.
      mode = 2;
      return true;
    }
  }
}
