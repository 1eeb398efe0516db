/*
 * A long press starts the drag: startDrag records the position, snapshots the item view into a
 * bitmap and hides the view. While dragging, dispatchTouchEvent keeps the latest touch point and
 * consumes every event, and dispatchDraw paints the bitmap there minus the grab offset. Up or
 * cancel ends the drag, restores the view and reports a drop only for an up over another item.
 */
package com.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * A GridView whose items are dragged after a long press. The pressed item is hidden and a picture
 * of it follows the finger; on release over another item the move is reported to the listener,
 * which reorders the adapter.
 */
public class DragSortGridView extends GridView {

    public interface OnDragSortListener {
        /**
         * The item at position from was dropped on position to.
         */
        void onDrop(int from, int to);

        /**
         * The item at position was long-pressed and its drag begins.
         */
        void onDragStart(AdapterView<?> parent, View view, int position, long id);
    }

    private OnDragSortListener listener;
    private int dragPosition = INVALID_POSITION;
    private View dragView;
    private Bitmap dragBitmap;
    /**
     * Latest touch point, recorded for every event, including those before the long press fires,
     * which is how startDrag knows where the finger is.
     */
    private float touchX;
    private float touchY;
    private float offsetX;
    private float offsetY;

    public DragSortGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener((parent, view, position, id) -> startDrag(parent, view, position, id));
    }

    public void setOnDragSortListener(OnDragSortListener listener) {
        this.listener = listener;
    }

    private boolean startDrag(AdapterView<?> parent, View view, int position, long id) {
        dragPosition = position;
        dragView = view;
        dragBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(dragBitmap));
        // Offset from the item's corner to the finger, so the picture keeps the grip point under
        // it; a touch at (150, 220) on an item at (100, 200) gives (50, 20).
        offsetX = touchX - view.getLeft();
        offsetY = touchY - view.getTop();
        view.setVisibility(INVISIBLE);
        if (listener != null)
            listener.onDragStart(parent, view, position, id);
        invalidate();
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
        if (dragPosition == INVALID_POSITION)
            return super.dispatchTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int from = dragPosition;
            int to = pointToPosition((int) touchX, (int) touchY);
            dragView.setVisibility(VISIBLE);
            dragView = null;
            dragBitmap = null;
            dragPosition = INVALID_POSITION;
            // The grid never saw the events consumed during the drag, so a copied event turned
            // into a cancel ends its own gesture state.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            // A cancel, a release outside every item or a release on the item's own place ends the
            // drag with no drop.
            if (action == MotionEvent.ACTION_UP && to != INVALID_POSITION && to != from && listener != null)
                listener.onDrop(from, to);
        }
        invalidate();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragBitmap != null)
            canvas.drawBitmap(dragBitmap, touchX - offsetX, touchY - offsetY, null);
    }
}
