/*
 * Lays out a list of TagItem objects as rows of equal-width text tags and keeps a single selection
 * among them. setTags numbers each item by its index, resets the selection and rebuilds the rows.
 * Each tag view is stored both on its item and in tagViews under that index, which setSelectView
 * and clearSelection use. A tap, handled by InnTagView$1, selects the tag and forwards it to the
 * registered OnTagClickListener.
 */
package com.common.tool.search;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

public class InnTagView extends LinearLayout {

    private List<TagItem> tags;
    private List<TagItem> selectedTags;
    private Context context;

    /**
     * Indexed by TagItem.position, so it holds at most seven tags; an eighth throws
     * ArrayIndexOutOfBoundsException in addTagView.
     */
    private View[] tagViews = new View[7];
    private LayoutAnimationController layoutAnimation;
    private OnTagClickListener tagClickListener;

    /**
     * TagItem reads these as its default colours, and that read initialises this class first, so
     * by then initColors has already filled them.
     */
    public static int selectedColor = 0;
    public static int unselectedColor = 0;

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
        fixHelper.fixfunc(new int[]{2462, 2463, 2464, 2465, 2466, 2467, 2468, 2469, 2470, 2471, 2472, 2473, 2474, 2475});
        initColors();
    }

    static void initColors() {
        selectedColor = Color.parseColor("#00BFFF"); // 深天蓝
        unselectedColor = Color.parseColor("#88363636"); // 半透明深灰
    }

    /**
     * Selected and pressed states use selectedColor. Any other state falls back to the item's
     * background, because the empty state set matches everything and so must be added last.
     */
    private StateListDrawable createBackground(TagItem tagItem) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(selectedColor));
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(selectedColor));
        drawable.addState(new int[0], new ColorDrawable(tagItem.getBackgroundColor()));
        return drawable;
    }

    private View addTagView(TagItem tagItem, LinearLayout linearLayout, Boolean defaultSelect) {
        TextView view = new TextView(context);
        // 8 dp converted to pixels, with margins at half that: density 2 gives 16 px padding and 8
        // px margins.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(tagItem.getText());
        view.setMaxLines(tagItem.getMaxLines());
        view.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{Color.WHITE, tagItem.getTextColor()}));
        view.setBackgroundDrawable(createBackground(tagItem));
        view.setSelected(defaultSelect);
        view.setTag(tagItem);
        view.setOnClickListener(new InnTagView$1(this));
        // Width 0 with weight 1 splits a row equally among its tags, so the tags in a three-tag
        // row are wider than those in a four-tag row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        params.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
        linearLayout.addView(view, params);
        tagItem.view = view;
        tagViews[tagItem.position] = view;
        return view;
    }

    private void buildRows() {
        // rows of four tags; the last row takes what is left
        removeAllViews();
        // Ten tags give rows starting at 0, 4 and 8, holding 4, 4 and 2 tags; an empty list leaves
        // no rows.
        for (int i = 0; i < tags.size(); i += 4) {
            LinearLayout row = new LinearLayout(context);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            int left = tags.size() - i;
            if (left >= 4)
                addFourTags(i, row);
            else if (left == 3)
                addThreeTags(i, row);
            else if (left == 2)
                addTwoTags(i, row);
            else
                addTag(i, row);
        }
        startLayoutAnimation();
    }

    private void addTag(int position, LinearLayout linearLayout) {
        // setTags has just emptied selectedTags, so a fresh build shows no tag selected.
        addTagView(tags.get(position), linearLayout, selectedTags.contains(tags.get(position)));
    }

    private void clearSelection() {
        for (View view : tagViews)
            if (view != null)
                view.setSelected(false);
    }

    public OnTagClickListener getInnTagClickListem() {
        return tagClickListener;
    }

    public List getTags() {
        return tags;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The vertical stacking of rows and the fade-in layout animation are applied only when the
        // view is inflated from XML.
        setOrientation(VERTICAL);
        layoutAnimation = new LayoutAnimationController(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setLayoutAnimation(layoutAnimation);
    }

    public void setInnTagClickListem(OnTagClickListener onTagClickListener) {
        tagClickListener = onTagClickListener;
    }

    /**
     * Needs a built view at position. It clears every view's selection, then makes this tag the
     * only entry in selectedTags.
     */
    public void setSelectView(int position) {
        clearSelection();
        tagViews[position].setSelected(true);
        selectedTags.clear();
        selectedTags.add(tags.get(position));
    }

    /**
     * Overwrites any earlier position on each item with its index; getTags returns this same list.
     */
    public void setTags(List tagItemList) {
        tags = tagItemList;
        selectedTags = new ArrayList<TagItem>();
        for (int i = 0; i < tags.size(); i++)
            tags.get(i).position = i;
        buildRows();
    }

    private void addTwoTags(int position, LinearLayout linearLayout) {
        addTag(position, linearLayout);
        addTag(position + 1, linearLayout);
    }

    private void addThreeTags(int position, LinearLayout linearLayout) {
        addTwoTags(position, linearLayout);
        addTag(position + 2, linearLayout);
    }

    private void addFourTags(int position,  LinearLayout linearLayout) {
        addThreeTags(position, linearLayout);
        addTag(position + 3, linearLayout);
    }
}
