package com.raldarix.free_edge;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Touch state kept across events of one gesture; downPosition and lastPosition are two-element
 * arrays.
 */
class EdgePeopleService$3 implements View.OnTouchListener {
    final EdgePeopleService val$i;
    float[] downPosition;
    float[] lastPosition;
    float startX;
    float startY;
    float startTime;
    boolean isHandled;
    boolean isMoved;
    boolean isLongPressed;
    private final Handler longPressHandler;
    private final Runnable longPressRunnable;

    static {
        fixHelper.fixfunc(new int[]{2588, 1});
    }

    EdgePeopleService$3(EdgePeopleService service) {
        val$i = service;
        // Everything starts cleared, so the first event sees no earlier down, move or long press.
        downPosition = new float[]{0.0f, 0.0f};
        lastPosition = new float[]{0.0f, 0.0f};
        startX = 0.0f;
        startY = 0.0f;
        startTime = 0.0f;
        isHandled = false;
        isMoved = false;
        isLongPressed = false;
        // The long-press handler binds to the creating thread's looper, which must exist or
        // construction throws.
        longPressHandler = new Handler();
        longPressRunnable = new Runnable() {
            static {
                fixHelper.fixfunc(new int[]{2783, 1});
            }

            @Override
            public native void run();
        };
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
