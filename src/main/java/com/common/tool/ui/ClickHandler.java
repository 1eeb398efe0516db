/*
 * Shows a toast with the clicked view's content description; posting to the main looper lets
 * showToast be called from any thread.
 */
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
        // useAppContext() runs after context is assigned, so it can rely on that field.
        useAppContext();
    }

    private void useAppContext() {
        context = context.getApplicationContext();
    }

    public void showToast(final String msg) {
        new Handler(Looper.getMainLooper()).post(() -> new CustomToast(context).showMessage(msg));
    }

    @Override
    public void onClick(View v) {
        // A null description shows the text "null", since String.valueOf turns null into that
        // string.
        showToast(String.valueOf(v.getContentDescription()));
    }
}
