/*
 * Switch of panel 0, which cannot be turned off. A click only shows the panels_first_on toast and
 * saves nothing, and getView always draws this switch as on.
 */
package com.common.activity;

import android.view.View;

import com.raldarix.edge_screen_s8.R;
import android.widget.Toast;
import com.ali.fixHelper;

class EdgePanelsActivity$EdgeOrderAdapter$2 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{2400, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$2(final EdgePanelsActivity.EdgeOrderAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(final View args0) {
        Toast.makeText(args0.getContext(), R.string.panels_first_on, Toast.LENGTH_SHORT).show();
    }
}
