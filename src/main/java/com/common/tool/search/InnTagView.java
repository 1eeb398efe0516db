package com.common.tool.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import com.ali.fixHelper;

import java.util.List;

public class InnTagView extends LinearLayout {

    private List<TagItem> tags;
    private List<TagItem> selectedTags;
    private Context context;

    /**
     * Fixed at seven slots, indices 0 to 6.
     */
    private View[] tagViews = new View[7];
    private LayoutAnimationController layoutAnimation;
    private OnTagClickListener tagClickListener;

    /**
     * Shared by all instances. TagItem copies these values when it is constructed.
     */
    public static int selectedColor = 0;
    public static int unselectedColor = 0;

    /**
     * Only the context is stored; no child views are built in any constructor.
     */
    public InnTagView(Context context) {
        super(context);
        this.context = context;
    }

    public InnTagView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public InnTagView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.context = context;
    }

    static {
        // Runs once at class load, so the colors are set before any instance exists or TagItem
        // reads them.
        fixHelper.fixfunc(new int[]{2462, 2463, 2464, 2465, 2466, 2467, 2468, 2469, 2470, 2471, 2472, 2473, 2474, 2475});
        initColors();
    }

    static void initColors() {
        selectedColor = Color.parseColor("#00BFFF"); // 深天蓝
        // The eight-digit form is #AARRGGBB. Alpha 0x88 is 136 of 255, about 53% opacity; the
        // six-digit color above is fully opaque.
        unselectedColor = Color.parseColor("#88363636"); // 半透明深灰
    }

    private native StateListDrawable a(TagItem tagItem);

    private native View a(TagItem tagItem, LinearLayout linearLayout, Boolean defaultSelect);

    private native void a();

    private native void a(int position, LinearLayout linearLayout);

    private native void b();

    public native OnTagClickListener getInnTagClickListem();

    public native List getTags();

    /**
     * The framework calls this only after XML inflation, not when the view is created with new.
     */
    @Override
    protected native void onFinishInflate();

    public native void setInnTagClickListem(OnTagClickListener onTagClickListener);

    public native void setSelectView(int position);

    public native void setTags(List tagItemList);

    private native void b(int position, LinearLayout linearLayout);

    private native void c(int position, LinearLayout linearLayout);

    private native void d(int position,  LinearLayout linearLayout);
}
