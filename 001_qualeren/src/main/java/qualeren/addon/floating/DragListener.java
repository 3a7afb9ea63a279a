/*
 * Lets the user drag the floating SuspendView and, on release, saves the side, Y offset and capped
 * Y through SuspendUtils. SuspendViewManager holds the window position. Each move adds the
 * finger's delta since the last event to that stored position and then reads it back, so the next
 * move starts from whatever the manager actually applied. LongPressTouchListener extends this
 * class and reads its raw and down coordinates after calling super.
 */
package qualeren.addon.floating;

import android.view.MotionEvent;
import android.view.View;

import qualeren.addon.account.RecordManager;
import qualeren.addon.window.SuspendUtils;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;
import qualeren.addon.overlay.SuspendViewManager;

class DragListener implements View.OnTouchListener {
    final SuspendView owner;
    private boolean dragging;
    private int touchSlop;
    /**
     * Raw screen coordinates of the latest event; they are protected so subclasses can compare
     * them with the press point.
     */
    protected float rawX;
    protected float rawY;
    /**
     * Press point captured on ACTION_DOWN, used by subclasses as the origin for slop checks.
     */
    protected float downX;
    protected float downY;
    private float lastX;
    private float lastY;
    private float viewX;
    private float viewY;

    DragListener(SuspendView owner) {
        this.owner = owner;
        this.touchSlop = DensityUtil.dpToPx(10, RecordManager.getInstance().getContext());
        this.dragging = false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.rawX = event.getRawX();
        this.rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.dragging = true;
                this.downX = this.lastX = this.rawX;
                this.downY = this.lastY = this.rawY;
                // The starting position comes from the manager rather than from the view, because
                // the view lives in its own window.
                int[] position = SuspendViewManager.getPosition();
                this.viewX = (float) position[0];
                this.viewY = (float) position[1];
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = this.rawX - this.lastX;
                float dy = this.rawY - this.lastY;
                this.lastX = this.rawX;
                this.lastY = this.rawY;
                // Example: view at (100, 300) and finger moving from (500, 800) to (510, 780)
                // gives dx 10, dy -20 and a new position of (110, 280).
                int newX = (int) (this.viewX + dx);
                int newY = (int) (this.viewY + dy);
                // Y is floored at 0 so the view cannot go above the top edge; X is passed through
                // as computed.
                SuspendViewManager.updatePosition(newX, Math.max(0, newY));
                position = SuspendViewManager.getPosition();
                this.viewX = (float) position[0];
                this.viewY = (float) position[1];
                break;
            case MotionEvent.ACTION_UP:
                if (this.dragging) {
                    this.dragging = false;
                    // Half the screen width, made by shifting right one bit. With a width of 1080
                    // this is 540, so a release at x 600 selects side 16, the right panel.
                    int screenWidth2 = ScreenUtil.getScreenWidth(this.owner.getContext()) >> 1;
                    if (this.rawX < screenWidth2) {
                        SuspendUtils.setSide2(0);
                    } else {
                        SuspendUtils.setSide2(16);
                    }
                    int newY2 = (int) this.viewY;
                    SuspendUtils.setYOffset(newY2);
                    // The saved Y is capped at the screen height minus 42 dp. At 3x density and a
                    // height of 1920 the cap is 1920 - 126 = 1794.
                    int filteredY = Math.min(newY2, ScreenUtil.getScreenHeight(this.owner.getContext()) - DensityUtil.dpToPx(42, this.owner.getContext()));
                    SuspendUtils.setMaxY2(filteredY);
                    break;
                }
                break;
        }
        // Returning true consumes every event, so the rest of the gesture keeps arriving here.
        return true;
    }
}
