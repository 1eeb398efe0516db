/*
 * Click listener that starts buying the product named by the edge_sku string through the
 * activity's BillingManager. The outcome comes back to the activity's buyProductCall.
 */
package com.raldarix.free_edge;

import com.raldarix.edge_screen_s8.R;
import android.view.View;

import com.ali.fixHelper;

class EdgeActivity$10 implements View.OnClickListener {
    final EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1822, 1});
    }

    EdgeActivity$10(EdgeActivity edgeActivity) {  
        this.activity = edgeActivity;  
    }

    @Override
    public void onClick(View v) {
        activity.imageTool.buyProduct(activity.getString(R.string.edge_sku));
    }
}
