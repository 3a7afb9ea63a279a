/*
 * On each finger down, clears FLAG_HOLD and stops the window's animations; returning false leaves
 * the event unconsumed, so the view's own touch handling still runs.
 */
package qualeren.addon.suspend;

import android.view.MotionEvent;
import android.view.View;

import qualeren.addon.flag.FlagManager;

class MinRecordTouchListener implements View.OnTouchListener {
    final SuspendWindow activity;

    MinRecordTouchListener(SuspendWindow suspendWindow) {
        activity = suspendWindow;
    }
    
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                FlagManager.setFlag(FlagManager.FLAG_HOLD, false);
                activity.stopAnimations();
                break;
        }
        return false;
    }
}
