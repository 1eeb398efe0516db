/*
 * Dismiss listener shared by the about dialog and the app picker. It clears the activity's
 * alertDialog field, so no dismissed dialog stays referenced.
 */
package com.raldarix.free_edge;

import android.content.DialogInterface;

import com.ali.fixHelper;

class EdgeActivity$6
        implements DialogInterface.OnDismissListener
{
    final EdgeActivity activity;

    static
    {
        fixHelper.fixfunc(new int[]{28, 1});
    }

    EdgeActivity$6(EdgeActivity edgeActivity)
    {
        this.activity = edgeActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.alertDialog = null;
    }
}
