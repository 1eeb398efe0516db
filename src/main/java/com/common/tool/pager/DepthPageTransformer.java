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
    public native void transformPage(View page, float position);
}
