package com.common.tool.pager;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ali.fixHelper;

/**
 * Has no fields, so one instance can serve every page.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    static {
        fixHelper.fixfunc(new int[]{110, 1});
    }

    /**
     * 页面过渡动画
     */
    @Override
    public void transformPage(View page, float position) {
        if (position <= 0 && position > -1) {
            // The page moving out to the left slides normally.
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else if (position > 0 && position < 1) {
            // The page coming in from the right stays put, fading in and growing from 75%.
            float scale = 0.75F + 0.25F * (1 - position);
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            page.setAlpha(0);
        }
    }
}
