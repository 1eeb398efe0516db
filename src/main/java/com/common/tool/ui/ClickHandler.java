package com.common.tool.ui;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;

public class ClickHandler implements View.OnClickListener {
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{2711, 2712, 2713});
    }

    public ClickHandler(Context context) {
        this.context = context;
        // a() runs after context is assigned, so it can rely on that field.
        a();
    }

    private native void a();

    public native void a(final String msg);

    @Override
    public native void onClick(View v);
}
