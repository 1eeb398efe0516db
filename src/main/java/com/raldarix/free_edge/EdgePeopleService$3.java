/*
 * Touch listener on each handle frame that turns a gesture into one of four outcomes: an inward
 * swipe opens the panel, a mostly vertical drag moves the handle along the edge and saves its
 * place, a hold past the long-press timeout buzzes, and a plain tap clicks the frame. ACTION_DOWN
 * tells the service which handle is touched before any move is handled, and every event ends in
 * handleTouch, which sets the pressed state.
 */
package com.raldarix.free_edge;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ali.fixHelper;
import com.raldarix.free_edge.tool.ShareHelper;

class EdgePeopleService$3 implements View.OnTouchListener {
    final EdgePeopleService val$service;
    /**
     * Recorded on each down and move; the direction test uses startX and startY.
     */
    float[] downPosition;
    float[] lastPosition;
    float startX;
    float startY;
    float startTime;
    /**
     * Set once this gesture has opened the panel; all later moves of the same gesture are then
     * ignored.
     */
    boolean isHandled;
    /**
     * Set once a vertical drag starts; the drag then continues even if the finger turns sideways,
     * and the swipe test is skipped.
     */
    boolean isMoved;
    /**
     * Set by the long-press runnable so that the release does not also click.
     */
    boolean isLongPressed;
    private final Handler longPressHandler;
    private final Runnable longPressRunnable;

    static {
        fixHelper.fixfunc(new int[]{2588, 1});
    }

    EdgePeopleService$3(EdgePeopleService service) {
        val$service = service;
        downPosition = new float[]{0.0f, 0.0f};
        lastPosition = new float[]{0.0f, 0.0f};
        startX = 0.0f;
        startY = 0.0f;
        startTime = 0.0f;
        isHandled = false;
        isMoved = false;
        isLongPressed = false;
        longPressHandler = new Handler();
        // Runs only if no swipe, drag or release removes it within the long-press timeout. It
        // marks the long press and has the service buzz once through vibrateRunnable.
        longPressRunnable = new Runnable() {
            static {
                fixHelper.fixfunc(new int[]{2783, 1});
            }

            @Override
            public void run() {
                isLongPressed = true;
                EdgePeopleService.access$3700(val$service).post(EdgePeopleService.access$3600(val$service));
            }
        };
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPosition = new float[]{x, y};
                lastPosition = new float[]{x, y};
                startX = x;
                startY = y;
                startTime = event.getEventTime();
                isHandled = false;
                isMoved = false;
                isLongPressed = false;
                // contentView must be set before setDragOffset, which compares it with the handle
                // frames to pick the window parameters and the icon and to measure touchOffset.
                EdgePeopleService.access$5500(val$service, v);
                EdgePeopleService.access$7200(val$service, x, y);
                longPressHandler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                lastPosition = new float[]{x, y};
                float dy = Math.abs(y - startY);
                if (isHandled) {
                    break;
                }
                // An inward swipe opens the panel; a mostly vertical drag moves the handle along the edge
                // when edge_location_can_move allows it.
                if (!isMoved && val$service.handleMotion(event)) {
                    isHandled = true;
                    longPressHandler.removeCallbacks(longPressRunnable);
                    val$service.showPanel();
                } else if (isMoved || (ShareHelper.isHapticOn && dy > Math.abs(x - startX)
                        && dy > ViewConfiguration.get(v.getContext()).getScaledTouchSlop())) {
                    // Example: down at (10, 800) and now at (14, 860). dy 60 beats dx 4 and, with
                    // a touch slop of 24, starts a drag. The service's moveHandle then keeps the
                    // grab point under the finger.
                    isMoved = true;
                    longPressHandler.removeCallbacks(longPressRunnable);
                    EdgePeopleService.access$6100(val$service, x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                longPressHandler.removeCallbacks(longPressRunnable);
                // A drag stores the new top through savePosition. CANCEL never clicks, and a swipe
                // or a long press suppresses the click.
                if (isMoved) {
                    EdgePeopleService.access$9300(val$service);
                } else if (!isHandled && !isLongPressed && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                break;
        }
        EdgePeopleService.access$6200(val$service, event);
        // Consuming every event keeps the whole gesture on this frame; the click comes only from
        // performClick above.
        return true;
    }
}
