/*
 * Draws a normal button, then strokes a right-pointing chevron near its right edge in the current
 * text colour. The chevron is sized from the text size, so it grows with the label.
 */
package com.common.data.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

import com.ali.fixHelper;

public class ArrowButton extends Button {

	static {
		fixHelper.fixfunc(new int[]{1364, 1});
	}

	public ArrowButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ArrowButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ArrowButton(Context context) {
		super(context);
	}

	@Override
	public void draw(Canvas canvas) {
		// the button, then a chevron at its right end in the text colour
		super.draw(canvas);
		// A new anti-aliased Paint is built on every draw, with a stroke one eighth of the text
		// size (text 24 gives 3).
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(getCurrentTextColor());
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(getTextSize() / 8);
		// Each arm is a third of the text size. The tip sits half the right padding plus half an
		// arm in from the edge, centred vertically. Example: text 24, width 200, right padding 40
		// gives size 8 and x = 200 - 20 - 4 = 176.
		float size = getTextSize() / 3, x = getWidth() - getPaddingRight() / 2f - size / 2, y = getHeight() / 2f;
		canvas.drawLine(x - size, y - size, x, y, paint);
		canvas.drawLine(x, y, x - size, y + size, paint);
	}

}
