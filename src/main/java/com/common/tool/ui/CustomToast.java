package com.common.tool.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.common.tool.style.ToastStyle;

public class CustomToast extends Toast {
    private Context context;
    private View rootView;
    private TextView messageView;
    private ToastStyle style;

    static {
        fixHelper.fixfunc(new int[]{2717, 2718, 2719});
    }

    public CustomToast(Context context) {
        super(context);
        this.context = context;
        // context is assigned before the setup call, so b() can use it.
        b();
    }

    /**
     * flag is never read. This overload differs only in running a() instead of b().
     */
    public CustomToast(Context context, boolean flag) {
        super(context);
        this.context = context;
        a();
    }

    private native void a();

    private native void b();

    public native void a(String message);
}
