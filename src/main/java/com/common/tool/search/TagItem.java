/*
 * Holds one tag's text, colours and line limit for InnTagView, which also writes back the tag's
 * index and the view built for it.
 */
package com.common.tool.search;

import android.view.View;

import com.ali.fixHelper;

public class TagItem {
    public View view;
    public int position;

    private String text;
    /**
     * By default the text uses the selected colour and the background the unselected one.
     */
    private int textColor = InnTagView.selectedColor;
    private int backgroundColor = InnTagView.unselectedColor;
    private int maxLines = 5;

    static {
        fixHelper.fixfunc(new int[]{1164, 1165, 1166, 1167, 1168, 1169, 1170});
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int i) {
        textColor = i;
    }

    public void setText(String s) {
        text = s;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int i) {
        backgroundColor = i;
    }

    public String getText() {
        return text;
    }

    public int getMaxLines() {
        return maxLines;
    }
}
