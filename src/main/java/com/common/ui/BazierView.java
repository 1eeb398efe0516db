package com.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Draws the rubber band between an anchor and a dragged point: a circle at the point, a smaller
 * circle at the anchor that shrinks as the point moves away, and two quadratic bezier sides
 * joining them.
 */
public class BazierView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float anchorX;
    private float anchorY;
    private float pointX;
    private float pointY;
    private float radius;

    {
        paint.setColor(Color.RED);
    }

    public BazierView(Context context) {
        super(context);
    }

    /**
     * Coordinates are in this view's space; radius is the dragged point's circle.
     */
    public void setPoints(float anchorX, float anchorY, float pointX, float pointY, float radius) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.pointX = pointX;
        this.pointY = pointY;
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius <= 0)
            return;
        canvas.drawCircle(pointX, pointY, radius, paint);
        float dx = pointX - anchorX;
        float dy = pointY - anchorY;
        float distance = (float) Math.hypot(dx, dy);
        if (distance == 0)
            return;
        float anchorRadius = Math.max(radius / 4, radius - distance / 8);
        float sin = dy / distance;
        float cos = dx / distance;
        float midX = (anchorX + pointX) / 2;
        float midY = (anchorY + pointY) / 2;
        path.reset();
        path.moveTo(anchorX - anchorRadius * sin, anchorY + anchorRadius * cos);
        path.quadTo(midX, midY, pointX - radius * sin, pointY + radius * cos);
        path.lineTo(pointX + radius * sin, pointY - radius * cos);
        path.quadTo(midX, midY, anchorX + anchorRadius * sin, anchorY - anchorRadius * cos);
        path.close();
        canvas.drawPath(path, paint);
        canvas.drawCircle(anchorX, anchorY, anchorRadius, paint);
    }
}
