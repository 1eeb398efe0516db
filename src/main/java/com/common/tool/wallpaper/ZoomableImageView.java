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

/**
 * ImageView drawn through its own Matrix. Scale type MATRIX lets that matrix alone decide
 * placement and zoom.
 */
public class ZoomableImageView extends ImageView
{
  Context context;
  float lastScale;
  float[] matrixValues;
  Matrix matrix = new Matrix();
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
    // Together with maxScale, this gives a default zoom range of 1x to 4x.
    this.minScale = 1.0F;
    this.maxScale = 4.0F;
    this.zoomScale = 1.0F;
    super.setClickable(true);
    this.context = context;
    // Pinch gestures reach ScaleListener only when the touch listener passes events to this
    // detector.
    this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    // The starting offset is one pixel on each axis, not the origin.
    this.matrix.setTranslate(1.0F, 1.0F);
    // Nine slots, the size Matrix.getValues fills for a 3x3 matrix.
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
      public native boolean onTouch(View view, MotionEvent event);
    });
  }

  @Override
  protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

  @Override
  public native void setImageBitmap(Bitmap bitmap);

  public native void setMaxZoom(float maxZoom);

  private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
  {
    static
    {
      // Registers the native method bodies with fixHelper
      fixHelper.fixfunc(new int[]{2905, 2906});
    }

    @Override
    public native boolean onScale(ScaleGestureDetector detector);

    @Override
    public native boolean onScaleBegin(ScaleGestureDetector detector);
  }
}
