/*
 * Adds click and long-press detection on top of DragListener's dragging. Every event first runs
 * the drag logic. A press then arms an 800 ms LongPressRunnable2, and a release still within the
 * slop of the press point counts as a click. Subclasses decide whether long press is allowed and
 * what click and long press do.
 */
package qualeren.addon.floating;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import qualeren.addon.util.DensityUtil;

abstract class LongPressTouchListener extends DragListener {
    final SuspendView owner8;
    Runnable pendingRunnable;
    Handler pendingHandler;
    boolean longPressArmed = false;
    boolean moved = false;
    /**
     * Movement tolerance of 20 dp in pixels for both click and long press, measured from the DOWN
     * point stored by DragListener.
     */
    final float slop;

    LongPressTouchListener(SuspendView owner) {
        super(owner);
        this.owner8 = owner;
        this.slop = DensityUtil.dpToPx(20, this.owner8.getContext());
    }

    public abstract void onLongPress(View view);

    public abstract boolean canLongPress();

    public abstract void onClick(View view);

    @Override
    public final boolean onTouch(final View v, MotionEvent event) {
        // The drag logic runs first so rawX, rawY, downX and downY are current before the
        // comparisons below.
        super.onTouch(v, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Set on every press. The delayed check clears it once it runs while armed, so a
                // release after 800 ms is never a click, whether or not the long press fired.
                moved = true;
                if (canLongPress()) {
                    longPressArmed = true;
                    // At most one check is pending at a time; a new press while one is queued
                    // replaces it.
                    if (pendingRunnable != null && pendingHandler != null) {
                        pendingHandler.removeCallbacks(pendingRunnable);
                    }
                    pendingRunnable = new LongPressRunnable2(this, v);
                    // A new Handler binds to the calling thread's looper, the UI thread for touch
                    // events.
                    pendingHandler = new Handler();
                    pendingHandler.postDelayed(pendingRunnable, 800L);
                }
                v.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
                if (moved && Math.abs(rawX - downX) < slop && Math.abs(rawY - downY) < slop) {
                    onClick(v);
                }
                // falls through to reset the press state
            case MotionEvent.ACTION_CANCEL:
                moved = false;
                longPressArmed = false;
                v.setPressed(false);
                break;
        }
        // Consumes the whole gesture, so the view's own touch handling never sees these events.
        return true;
    }
}
