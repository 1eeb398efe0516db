package com.common.tool.overlay;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

/**
 * Builds a TextSwitcher overlay inside a caller-supplied RelativeLayout; the layout is inflated
 * and attached during construction.
 */
public class SwitchOverlay extends BaseOverlay {

    private ScreenMetrics metrics;

    private ImageView startIcon = null;

    private ImageView endIcon = null;

    private ValueAnimator animator = null;

    private TextSwitcher textSwitcher = null;

    private final int limit = 100;

    private int value = 0;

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
        // Runs once at class initialization, before any instance is built or any native method of
        // this class is called.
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
            public native void onClick(View v);
        };

        System.currentTimeMillis();


        this.root = root;
        // Runs before container and textSwitcher are assigned, so at this point both fields are
        // still null.
        b();


        // 初始化动画
        fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        // Both fades last 100 ms, so outgoing and incoming text cross over the same span.
        fadeIn.setDuration(100);
        fadeOut.setDuration(100);



        if (container != null) {
            container.removeAllViews();
        }
        // The layout root must be a RelativeLayout or the cast throws. With a null parent its
        // layout_* attributes are dropped, and addView below applies default wrap_content params.
        container = (RelativeLayout) LayoutInflater.from(context).inflate(wide ? R.layout.di : R.layout.dh, null, false);

        root.addView(container);

        textSwitcher = (TextSwitcher) container.findViewById(R.id.tc);


        viewFactory = new ViewSwitcher.ViewFactory() {
            static {
                fixHelper.fixfunc(new int[]{1205, 1});
            }

            @Override
            public native View makeView();
        };


        // 点击事件处理
        textSwitcher = (TextSwitcher) container.findViewById(R.id.tc);
        textSwitcher.setOnClickListener(clickListener);
        // setFactory calls makeView twice at once to fill both children. makeView must return a
        // TextView or TextSwitcher throws, and a second setFactory call would exceed the two-child
        // limit.
        textSwitcher.setFactory(viewFactory);

        // 设置具体的进入和退出动画
        textSwitcher.setInAnimation(fadeIn);
        // These fades play on every later setText call.
        textSwitcher.setOutAnimation(fadeOut);
    }

    /**
     * Always returns false, whatever the context.
     */
    public static boolean isSupported(Context context) {
        return false;
    }

    private native void a();

    private native void b();

    private native void b(int style);

    private native String e();

    private native void f();

    private native void g();

    private native void h();

    private native void i();

    @Override
    public native void a(int state);

    public native void a(ViewGroup parent);

    @Override
    public native void c();

    @Override
    public native void d();

    @Override
    protected native void finalize();
}
