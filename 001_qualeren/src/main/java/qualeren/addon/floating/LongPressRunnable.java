/*
 * Delayed task posted by AbstractTouchListener on down. It calls onLongPress only while the press
 * is still pending and the finger is within touchSlop of the down point, then ends the press.
 */
package qualeren.addon.floating;

import android.view.View;

class LongPressRunnable implements Runnable
{

    final AbstractTouchListener owner;

    final View view;

    LongPressRunnable(AbstractTouchListener owner, View view)
    {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run()
    {
        //不移动就是长按
        if (owner.pressPending)
        {
            if (Math.abs(owner.rawX - owner.downRawX) < owner.touchSlop && Math.abs(owner.rawY - owner.downRawY) < owner.touchSlop)
            {
                owner.onLongPress(view);
            }
            owner.pressed = false;
            owner.pressPending = false;
        }
        // Clearing the reference lets the next down skip removeCallbacks.
        owner.longPressTask = null;
    }
}
