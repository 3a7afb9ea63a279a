/*
 * Turns touch events on a floating-window view into tap and long-press callbacks, while the
 * inherited drag handling still runs for every event. Subclasses decide what a tap or long press
 * does and whether a long press is armed at all. On down the view is marked pressed and, if
 * allowed, a LongPressRunnable is posted for 800 ms later. On up, onTap fires only if the finger
 * stayed within touchSlop of the down point on both axes.
 */
package qualeren.addon.floating;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import qualeren.addon.util.DensityUtil;

abstract class AbstractTouchListener extends DragTouchListener
{

    final SuspendView2 owner2;

    AbstractTouchListener(SuspendView2 view)
    {
        super(view);
        owner2 = view;
        // 20 dp converted to pixels, so the tolerance scales with screen density.
        touchSlop = DensityUtil.dpToPx(20, owner2.getContext());
    }

    abstract public void onTap(View currentView);

    abstract public boolean canLongPress();

    abstract public void onLongPress(View currentView);

    Runnable longPressTask;

    Handler longPressHandler;

    /**
     * Cleared by up, by cancel, or by a long press that has fired.
     */
    boolean pressed = false;

    /**
     * LongPressRunnable checks this flag, so a gesture that ends before 800 ms never triggers a
     * long press.
     */
    boolean pressPending = false;

    /**
     * Maximum finger movement that still counts as a tap or long press.
     */
    final float touchSlop;

    @Override
    public boolean onTouch(final View currentView, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:

                pressed = true;
                if (canLongPress())
                {
                    pressPending = true;
                    // Only one long-press task at a time. A new down while one is pending
                    // replaces it.
                    if (longPressTask != null)
                    {
                        longPressHandler.removeCallbacks(longPressTask);
                    }
                    longPressTask = new LongPressRunnable(this, currentView);

                    // Handler() binds to the looper of the calling thread, so the long-press task
                    // runs on the thread that delivers touch events.
                    longPressHandler = new Handler();
                    longPressHandler.postDelayed(longPressTask, 800);
                }
                currentView.setPressed(true);

                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // rawX and downRawX are set in DragTouchListener.onTouch, which runs after this
                // switch. On up they therefore hold the down point and the last move position.
                if (pressed && Math.abs(rawX - downRawX) < touchSlop && Math.abs(rawY - downRawY) < touchSlop)
                {
                    onTap(currentView);
                }
            // Up falls through into cancel, so both paths reset the press flags and the pressed
            // look.
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                pressPending = false;
                currentView.setPressed(false);
                break;
        }
        super.onTouch(currentView, event);
        // Returning true consumes the event, so this view keeps receiving the rest of the gesture.
        return true;
    }

}
