/*
 * Derives drawing sizes from the display and draws the start and end icon bitmaps for
 * SwitchOverlay. The static helpers form a chain: getPhysicalDiagonal divides the shared
 * ShareHelper.gridColumns value by the vertical dpi, and getScreenHeight, getHeightInches and
 * getDiagonalCm build on it. So gridColumns must be set before any of them, or the constructor,
 * runs. The constructor reads dimensions and colours from resources once and derives the line and
 * stroke widths that both create methods use.
 */
package com.common.tool.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;

public class ScreenMetrics {

    private Context context;

    private int style;

    private int padding;

    private float unitWidth;

    private float unitHeight;

    private float diagonal;

    private float lineWidth;

    private float area;

    private int strokeSize;

    private float strokeMin;

    private float strokeMax;

    private int colorPrimary;

    private int colorSecondary;

    private int colorAccent;

    static {
        fixHelper.fixfunc(new int[]{926, 927});
    }

    //   获取屏幕高度
    public static float getScreenHeight(final Context context) {



        // With gridColumns 2000 and ydpi 400 the quotient is 5.0, so sizeCm is 1270 (hundredths of
        // a centimetre, truncated). The result is 2000 / 1270 * 100 ≈ 157.5, which is pixels per
        // centimetre when gridColumns equals heightPixels.
        int sizeCm = (int) (getPhysicalDiagonal(context) * 2.54 * 100);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;

        return heightPixels / (float) sizeCm * 100;
    }


    /**
     * 	获取屏幕尺寸
     */
    private static float getPhysicalDiagonal(final Context context) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Dividing by ydpi turns a value of heightPixels, as SwitchOverlay stores, into the screen
        // height in inches.
        return ShareHelper.gridColumns / metrics.ydpi;
    }

    //  获取屏幕高度英寸
    public static float getHeightInches(final Context context) {
        float height = ScreenMetrics.getScreenHeight(context);
        // Dividing by 0.3937 inches per centimetre turns 157.5 into about 400, the pixels per
        // inch.
        return height / 0.3937f;
    }


    // 获取屏幕对角线尺寸
    public static float getDiagonalCm(final Context context) {
        float size = getPhysicalDiagonal(context);
        return size * 2.54f;
    }


    public ScreenMetrics(Context context, int style) {

        final Resources resources = context.getResources();
        this.context = context;
        this.style = style;

        this.padding = resources.getDimensionPixelSize(R.dimen.fa);


        // Continuing the example, unitWidth is about 15.7, unitHeight 50, diagonal 127 and
        // lineWidth 127 / 25.4 * 8 = 40.
        this.unitWidth = getScreenHeight(context) / 10;

        this.unitHeight = getHeightInches(context) / 8;

        float diag = getDiagonalCm(context) * 10;

        this.diagonal = diag;

        float line = diag / 25.4f * 8;

        this.lineWidth = line;

        this.area = diag * unitWidth;

        int stroke = resources.getDimensionPixelSize(R.dimen.f3);

        this.strokeSize = stroke;

        // Both stroke widths scale the same dimension: 14 px gives 4 and about 9.3.
        this.strokeMin = stroke / 3.5f;

        this.strokeMax = stroke / 1.5f;

        this.colorPrimary = resources.getColor(R.color.ce);

        this.colorSecondary = resources.getColor(R.color.cd);

        this.colorAccent = resources.getColor(R.color.cf);

    }


    /**
     * The side is four line widths plus padding on each edge, 160 + 2 × padding in the example.
     * The disc fills the inner square and the ring runs along the middle of the padding band.
     */
    public Bitmap createStartIcon() {
        // start icon: a filled disc with a ring round it
        int size = (int) (lineWidth * 4) + padding * 2;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(colorPrimary);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - padding, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeMin);
        paint.setColor(colorSecondary);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - padding / 2f, paint);
        return bitmap;
    }

    public Bitmap createEndIcon() {
        // end icon: a ring with a tick inside
        int size = (int) (lineWidth * 4) + padding * 2;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeMax);
        paint.setColor(colorAccent);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - padding, paint);
        // The tick's corners sit at fixed fractions of the side, so the tick scales with the
        // bitmap.
        canvas.drawLine(size * 0.3f, size * 0.5f, size * 0.45f, size * 0.65f, paint);
        canvas.drawLine(size * 0.45f, size * 0.65f, size * 0.7f, size * 0.35f, paint);
        return bitmap;
    }
}
