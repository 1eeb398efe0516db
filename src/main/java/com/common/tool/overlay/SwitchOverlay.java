/*
 * Shows a memory-usage counter over a given root layout. The constructor inflates a wide or narrow
 * layout into the root and wires up its TextSwitcher. On first use, show() adds the two icons;
 * each time, it measures the share of memory in use and animates a count from 0 to that
 * percentage. Every frame passes through setProgress, which updates the text and shows the start
 * icon while counting and the end icon at the target. When counting ends, or the text is tapped,
 * hide() fades the root out and then sets it GONE; both animations share the animator field.
 */
package com.common.tool.overlay;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;

public class SwitchOverlay extends BaseOverlay {

    private ScreenMetrics metrics;

    private ImageView startIcon = null;

    private ImageView endIcon = null;

    private ValueAnimator animator = null;

    private TextSwitcher textSwitcher = null;

    /**
     * Scale of the percentage; it also sets the count duration at 15 ms per unit, so 1500 ms.
     */
    private final int limit = 100;

    private int value = 0;

    /**
     * target is the end point that measureMemoryUse sets before each count; value is the number
     * currently shown.
     */
    private int target = 0;

    private boolean running = false;

    private ViewGroup container = null;

    private View.OnClickListener clickListener;

    public RelativeLayout root;

    private Animation fadeIn;
    private Animation fadeOut;

    // 设置文本视图工厂
    private ViewSwitcher.ViewFactory viewFactory;

    static {
        fixHelper.fixfunc(new int[]{902, 903, 904, 905, 906, 907, 908, 909, 910, 911, 912, 913, 914});
    }


    public SwitchOverlay(Context context, Context appContext, RelativeLayout root, boolean wide) {
        super(context, appContext);

        // 点击事件处理
        clickListener = new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{1331, 1});
            }

            @Override
            public void onClick(View v) {
                hide();
            }
        };

        System.currentTimeMillis();


        this.root = root;
        // Must run before addIcons, which draws with metrics, because it sets the shared value
        // that ScreenMetrics reads.
        initMetrics();


        // 初始化动画
        fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        fadeIn.setDuration(100);
        fadeOut.setDuration(100);



        if (container != null) {
            container.removeAllViews();
        }
        // Inflated without a parent, so root.addView supplies the layout params; addIcons later
        // casts them to RelativeLayout params, which holds because root is a RelativeLayout.
        container = (RelativeLayout) LayoutInflater.from(context).inflate(wide ? R.layout.di : R.layout.dh, null, false);

        root.addView(container);

        textSwitcher = (TextSwitcher) container.findViewById(R.id.tc);


        viewFactory = new ViewSwitcher.ViewFactory() {
            static {
                fixHelper.fixfunc(new int[]{1205, 1});
            }

            @Override
            public View makeView() {
                TextView view = new TextView(SwitchOverlay.this.context);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(40);
                view.setTextColor(android.graphics.Color.WHITE);
                return view;
            }
        };


        // 点击事件处理
        textSwitcher = (TextSwitcher) container.findViewById(R.id.tc);
        textSwitcher.setOnClickListener(clickListener);
        // The factory must be set before any setText, because the switcher builds the two
        // TextViews it alternates between from it.
        textSwitcher.setFactory(viewFactory);

        // 设置具体的进入和退出动画
        textSwitcher.setInAnimation(fadeIn);
        textSwitcher.setOutAnimation(fadeOut);
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    private void addIcons() {
        // the two icons sit behind the counter: the start one while counting, the end one after
        startIcon = new ImageView(context);
        startIcon.setImageBitmap(metrics.createStartIcon());
        endIcon = new ImageView(context);
        endIcon.setImageBitmap(metrics.createEndIcon());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Indexes 0 and 1 place the icons before the inflated children, so the TextSwitcher draws
        // on top of them.
        container.addView(startIcon, 0, params);
        container.addView(endIcon, 1, new RelativeLayout.LayoutParams(params));
        ((RelativeLayout.LayoutParams) container.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    private void initMetrics() {
        // ScreenMetrics works from the screen height in pixels
        ShareHelper.gridColumns = context.getResources().getDisplayMetrics().heightPixels;
        metrics = new ScreenMetrics(context, 0);
    }

    /**
     * Style 0 shows only the start icon and any other value only the end icon; the icons exist
     * only after the first show() has run addIcons.
     */
    private void showIcon(int style) {
        startIcon.setVisibility(style == 0 ? View.VISIBLE : View.GONE);
        endIcon.setVisibility(style == 0 ? View.GONE : View.VISIBLE);
    }

    private String getPercentText() {
        // The rocket_percent resource must accept an integer format argument, since value is
        // passed to it.
        return context.getString(R.string.rocket_percent, value);
    }

    private void makeVisible() {
        root.setAlpha(1f);
        root.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
    }

    private void measureMemoryUse() {
        // share of the memory in use, 0..limit
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Float arithmetic gives the fraction in use: totalMem 4 GB with availMem 1 GB yields 3 /
        // 4 * 100 = 75.
        target = (int) ((info.totalMem - info.availMem) * (float) limit / info.totalMem);
    }

    private void startCounting() {
        running = true;
        // The count always takes the fixed 1500 ms whatever the target, so a low target just steps
        // more slowly.
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(15L * limit);
        animator.addUpdateListener(new SwitchOverlay$3(this));
        animator.addListener(new SwitchOverlay$4(this));
        animator.start();
    }

    private void startFadeOut() {
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(300);
        animator.addUpdateListener(new SwitchOverlay$5(this));
        animator.addListener(new SwitchOverlay$6(this));
        animator.start();
    }

    @Override
    public void setProgress(int state) {
        value = state;
        // running goes false on the frame where value equals target, which brings up the end icon;
        // with target 0 the very first call does this.
        running = value < target;
        textSwitcher.setText(getPercentText());
        showIcon(running ? 0 : 1);
    }

    /**
     * The container is detached from its current parent first, because a view can have only one
     * parent and addView would otherwise throw.
     */
    public void moveTo(ViewGroup parent) {
        ((ViewGroup) container.getParent()).removeView(container);
        parent.addView(container);
    }

    @Override
    public void show() {
        super.show();
        if (!initialized) {
            addIcons();
            initialized = true;
        }
        // The order matters: the root must be made visible again after an earlier fade, and target
        // must be set before setProgress(0) compares against it and startCounting reads it.
        makeVisible();
        measureMemoryUse();
        setProgress(0);
        startCounting();
    }

    @Override
    public void hide() {
        // This guard stops a second fade when both the end of the count and a tap call hide.
        if (!visible)
            return;
        super.hide();
        startFadeOut();
    }

    @Override
    protected void finalize() {
        try {
            super.finalize();
        } catch (Throwable e) {
        }
    }
}
