/*
 * Runs 800 ms after a press posted by LongPressTouchListener, and fires onLongPress only if the
 * press is still armed and the finger stayed within the slop.
 */
package qualeren.addon.floating;

import android.view.View;

class LongPressRunnable2 implements Runnable {
    final LongPressTouchListener owner;
    final View view;

    LongPressRunnable2(LongPressTouchListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        // An UP or CANCEL before the delay clears the armed flag, so the check then only drops the
        // pending reference.
        if (owner.longPressArmed) {
            if (Math.abs(owner.rawX - owner.downX) < owner.slop && Math.abs(owner.rawY - owner.downY) < owner.slop) {
                owner.onLongPress(view);
            }
            // Clearing moved here means a later release is not also treated as a click.
            owner.moved = false;
            owner.longPressArmed = false;
        }
        owner.pendingRunnable = null;
    }
}
