/*
 * Key listener for the about dialog. It handles only the release of the back key: it dismisses the
 * dialog and returns true to mark the key as consumed. Every other key, and the back press itself,
 * returns false and gets the dialog's default handling.
 */
package com.raldarix.free_edge;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

class EdgeActivity$4 implements android.content.DialogInterface.OnKeyListener {
    final EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17, 1});
    }

    EdgeActivity$4(EdgeActivity edgeActivity) {
        this.activity = edgeActivity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

}
