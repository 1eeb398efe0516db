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

    public int a() {
        return textColor;
    }

    public void a(int i) {
        textColor = i;
    }

    public void a(String s) {
        text = s;
    }

    public int b() {
        return backgroundColor;
    }

    public void b(int i) {
        backgroundColor = i;
    }

    public String c() {
        return text;
    }

    public int d() {
        return maxLines;
    }
}
