/*
 * Lets the user drag a MiniRecordLayoutAnimated around the screen and treats a release near the
 * press point as a tap. Each move applies the finger delta to the position held by
 * SuspendViewManager, clamped so the view stays fully on screen with the status bar height kept
 * free at the bottom. On release it stores the side (0 for the left half, 16 for the right), the Y
 * offset and a capped Y in SuspendUtils. A tap additionally records a "showtoolbar" stat event and
 * calls SuspendUtils.setType(16, false).
 */
package qualeren.addon.floating;

import android.view.MotionEvent;
import android.view.View;

import qualeren.addon.account.RecordManager;
import qualeren.addon.host.HostBridge;
import qualeren.addon.stat.StatReporter;
import qualeren.addon.window.SuspendUtils;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;
import qualeren.addon.overlay.SuspendViewManager;

class DragTouchListener2 implements View.OnTouchListener {
    final MiniRecordLayoutAnimated owner;
    private float downX;
    private float downY;
    private float rawX;
    private float rawY;
    private float lastX;
    private float lastY;
    private float viewX;
    private float viewY;
    /**
     * Tap tolerance of 10 dp, converted to pixels once using the RecordManager context.
     */
    private int touchSlop;

    DragTouchListener2(MiniRecordLayoutAnimated owner) {
        this.owner = owner;
        this.touchSlop = DensityUtil.dpToPx(10, RecordManager.getInstance().getContext());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.rawX = event.getRawX();
        this.rawY = event.getRawY();
        // Read on every event; only the bottom clamp during a move uses it.
        int statusHeight = this.owner.getStatusBarHeight();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = this.lastX = this.rawX;
                this.downY = this.lastY = this.rawY;
                // The drag starts from the manager's stored window position, not from the view's
                // own coordinates.
                int[] position = SuspendViewManager.getPosition();
                this.viewX = (float) position[0];
                this.viewY = (float) position[1];
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta is taken against the previous event, not the press point, so each move
                // adds only the step since the last one.
                float dx = this.rawX - this.lastX;
                float dy = this.rawY - this.lastY;
                this.lastX = this.rawX;
                this.lastY = this.rawY;
                int newX = (int) (this.viewX + dx);
                int newY = (int) (this.viewY + dy);
                // Keep the view inside the screen bounds
                if (newX < 0) newX = 0;
                else if (newX > ScreenUtil.getScreenWidth(this.owner.getContext()) - this.owner.getWidth())
                    newX = ScreenUtil.getScreenWidth(this.owner.getContext()) - this.owner.getWidth();
                // Y clamp example: screen height 1920, view height 200 and status bar 60 give a
                // maximum Y of 1660, so 1700 becomes 1660 and -5 becomes 0.
                if (newY < 0) newY = 0;
                else if (newY > ScreenUtil.getScreenHeight(this.owner.getContext()) - this.owner.getHeight() - statusHeight)
                    newY = ScreenUtil.getScreenHeight(this.owner.getContext()) - this.owner.getHeight() - statusHeight;
                // The position is read back after the update so viewX and viewY follow what the
                // manager applied.
                SuspendViewManager.updatePosition(newX, newY);
                position = SuspendViewManager.getPosition();
                this.viewX = (float) position[0];
                this.viewY = (float) position[1];
                break;
            case MotionEvent.ACTION_UP:
                // The side is decided by the finger's X at release, not by the view's position.
                // With a width of 1080, x 300 gives side 0.
                int screenWidth2 = ScreenUtil.getScreenWidth(this.owner.getContext()) >> 1;
                if (this.rawX < screenWidth2) {
                    SuspendUtils.setSide2(0);
                } else {
                    SuspendUtils.setSide2(16);
                }
                int newY2 = (int) this.viewY;
                SuspendUtils.setYOffset(newY2);
                // The stored Y is capped at the screen height minus 42 dp, even though moves
                // already keep the view above the status-bar-adjusted bottom.
                int filteredY = Math.min(newY2, ScreenUtil.getScreenHeight(this.owner.getContext()) - DensityUtil.dpToPx(42, this.owner.getContext()));
                SuspendUtils.setMaxY2(filteredY);
                // A release close to the press point counts as a tap
                if (Math.abs(this.rawX - this.downX) < this.touchSlop && Math.abs(this.rawY - this.downY) < this.touchSlop) {
                    // Example tap: with a slop of 30 px, a press at (400, 900) and a release at
                    // (420, 910) differ by 20 and 10, so the release counts as a tap.
                    StatReporter.recordEvent(HostBridge.getContext(), "showtoolbar");
                    SuspendUtils.setType(16, false);
                    break;
                }
                break;
        }
        // Returning false lets the view's own onTouchEvent also see each event; MOVE and UP keep
        // arriving only if that handling consumes the DOWN.
        return false;
    }
}
