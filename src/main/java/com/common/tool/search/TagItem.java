package com.common.tool.search;

import android.view.View;

import com.ali.fixHelper;

public class TagItem {
    public View view;
    public int position;

    private String text;
    /**
     * Both colors are copied from InnTagView's statics at construction. Later changes to those
     * statics leave existing items unchanged.
     */
    private int textColor = InnTagView.selectedColor;
    private int backgroundColor = InnTagView.unselectedColor;
    /**
     * Defaults to 5. text starts null.
     */
    private int maxLines = 5;

    static {
        fixHelper.fixfunc(new int[]{1164, 1165, 1166, 1167, 1168, 1169, 1170});
    }

    public native int a();

    public native void a(int i);

    public native void a(String s);

    public native int b();

    public native void b(int i);

    public native String c();

    public native int d();
}
