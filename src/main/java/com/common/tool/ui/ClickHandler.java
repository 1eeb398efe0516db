package com.common.tool.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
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

    private void a() {
        context = context.getApplicationContext();
    }

    public void a(final String msg) {
        new Handler(Looper.getMainLooper()).post(() -> new CustomToast(context).a(msg));
    }

    @Override
    public void onClick(View v) {
        a(String.valueOf(v.getContentDescription()));
    }
}
