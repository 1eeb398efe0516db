package com.common.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A flag that follows the finger once dragged past the touch slop. Released farther than twice
 * its larger side from where it started, it is dismissed: hidden, put back in place and reported
 * to the dismiss listener. Released nearer, it goes back in place. A tap stays a click.
 */
public class DraggableFlagView extends FrameLayout {

    public interface OnFlagDismissListener {
        void onFlagDismiss(DraggableFlagView view);
    }

    public interface OnFlagDragListener {
        void onFlagDrag(DraggableFlagView view);
    }

    private OnFlagDismissListener dismissListener;
    private OnFlagDragListener dragListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public DraggableFlagView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnFlagDismissListener(OnFlagDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Told on every move of a drag and once more when the flag goes back or is dismissed; the
     * offset is the view's translation.
     */
    public void setOnFlagDragListener(OnFlagDragListener listener) {
        dragListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downX = ev.getRawX();
            downY = ev.getRawY();
            dragging = false;
            // a pager or list around the flag must not take the drag over
            getParent().requestDisallowInterceptTouchEvent(true);
            super.onTouchEvent(ev);
            return true;
        case MotionEvent.ACTION_MOVE:
            if (!dragging && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > touchSlop) {
                dragging = true;
                setPressed(false);
                cancelLongPress();
            }
            if (!dragging)
                return super.onTouchEvent(ev);
            setTranslationX(ev.getRawX() - downX);
            setTranslationY(ev.getRawY() - downY);
            if (dragListener != null)
                dragListener.onFlagDrag(this);
            return true;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (!dragging)
                return super.onTouchEvent(ev);
            dragging = false;
            boolean dismissed = ev.getActionMasked() == MotionEvent.ACTION_UP
                    && Math.hypot(getTranslationX(), getTranslationY()) > 2 * Math.max(getWidth(), getHeight());
            if (dismissed)
                setVisibility(GONE);
            setTranslationX(0);
            setTranslationY(0);
            if (dragListener != null)
                dragListener.onFlagDrag(this);
            if (dismissed && dismissListener != null)
                dismissListener.onFlagDismiss(this);
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
