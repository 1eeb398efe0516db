/*
 * A Toast whose view is inflated from the main_toast layout and shows HTML-formatted text. The
 * one-argument constructor gives a short toast with default placement; the two-argument one also
 * centres it and makes it long. showMessage sets the text, then shows the toast.
 */
package com.common.tool.ui;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.common.tool.style.ToastStyle;
import com.raldarix.edge_screen_s8.R;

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
        // context is assigned before the setup call, so initView() can use it.
        initView();
    }

    /**
     * flag is never read. This overload differs only in running initCenteredLong() instead of initView().
     */
    public CustomToast(Context context, boolean flag) {
        super(context);
        this.context = context;
        initCenteredLong();
    }

    private void initCenteredLong() {
        initView();
        // These run after initView has set LENGTH_SHORT, so the long duration here replaces it.
        setGravity(Gravity.CENTER, 0, 0);
        setDuration(LENGTH_LONG);
    }

    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.main_toast, null);
        messageView = (TextView) rootView.findViewById(R.id.main_toast_text);
        setView(rootView);
        setDuration(LENGTH_SHORT);
    }

    public void showMessage(String message) {
        // The message is parsed as markup, so characters such as < and & are read as tags or
        // entities.
        messageView.setText(Html.fromHtml(message));
        show();
    }
}
