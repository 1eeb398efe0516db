package com.common.data.app;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.Button;

import com.ali.fixHelper;

public class ArrowButton extends Button {

	static {
		fixHelper.fixfunc(new int[]{1364, 1});
	}

	/**
	 * All three platform constructors are kept so the button can be built in code or inflated from
	 * layout XML, with or without a default style.
	 */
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
	public native void draw(Canvas canvas);

}
