/*
 * Fades pager pages linearly with distance from the centre: alpha is 1 − 2 × |position|, clamped
 * at 0, so position 0.25 gives 0.5.
 */
package com.common.tool.pager;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ali.fixHelper;

public class FadePageTransformer implements ViewPager.PageTransformer {

    private final float factor = 2F;

    static {
        fixHelper.fixfunc(new int[]{123, 1});
    }

    @Override
    public void transformPage(View page, float position) {
        // Fully faded half-way out of (or into) view.
        page.setAlpha(Math.max(0F, 1F - Math.abs(position) * factor));
    }
}
