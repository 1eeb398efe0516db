package com.common.tool.overlay;

import android.content.Context;

import com.ali.fixHelper;

/**
 * Holds both contexts and the visible and initialized flags; subclasses override setProgress(int), show() and
 * hide().
 */
public abstract class BaseOverlay {

    protected Context context;

    protected Context appContext;

    /**
     * Starts false until changed elsewhere.
     */
    protected boolean visible;

    protected boolean initialized = false;

    static {
        fixHelper.fixfunc(new int[]{878, 879, 880});
    }

    public BaseOverlay(Context context, Context appContext) {
        this.context = context;
        this.appContext = appContext;
        initialized = false;
    }

    public void setProgress(int state) {
    }


    public void show() {
        visible = true;
    }

    public void hide() {
        visible = false;
    }

}
