/*
 * Adds tap and long-press detection on top of the parent's dragging. The parent's onTouch runs
 * first, so the raw and down coordinates are current when a gesture is judged. An UP within slop
 * (20 dp in pixels) of the DOWN point calls onTap, and a subclass that allows long press gets a
 * PendingTapRunnable posted 500 ms after DOWN.
 */
package qualeren.addon.ball;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import qualeren.addon.util.DensityUtil;

abstract class TouchGestureHandler extends DragTouchListener {

    Runnable pendingTap;
    boolean longPressArmed = false;
    boolean touchDown = false;
    final SuspendView container2;
    final float slop;

    TouchGestureHandler(SuspendView suspendView) {
        super(suspendView);
        container2 = suspendView;
        slop = DensityUtil.dpToPx(20, container2.getContext());
    }

    public abstract void onTap(View v);

    public abstract boolean isLongPressable();

    public abstract void onLongPress(View v);

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        super.onTouch(v, event);

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                this.touchDown = true;
                if (this.isLongPressable()) {
                    this.longPressArmed = true;
                    // Only one runnable is posted at a time; a DOWN while one is pending posts no
                    // second one.
                    if (this.pendingTap == null) {
                        this.pendingTap = new PendingTapRunnable(this, v);
                        new Handler().postDelayed(this.pendingTap, 500L);
                    }
                }
                v.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
                // A fired long press clears touchDown, so its release does not also count as a
                // tap.
                if ((this.touchDown) &&
                        (Math.abs(this.rawX - this.downRawX) < slop) &&
                        (Math.abs(this.rawY - this.downRawY) < slop)) {
                    this.onTap(v);
                }
                // a release ends the gesture just like a cancel
            case MotionEvent.ACTION_CANCEL:
                this.touchDown = false;
                this.longPressArmed = false;
                v.setPressed(false);
                break;
            default:
                break;
        }
        return true;
    }
}
