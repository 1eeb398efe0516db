package com.common.tool.overlay;

import android.content.Context;

import com.ali.fixHelper;

/**
 * Holds both contexts and the visible and initialized flags; subclasses override a(int), c() and
 * d().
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

    public void a(int state) {
    }


    public void c() {
        visible = true;
    }

    public void d() {
        visible = false;
    }

}
