/*
 * Turns horizontal swipes into page changes in the photo activity.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.MotionEvent;
import android.view.View;

class SwipePageTouchListener implements View.OnTouchListener {
    private float downX;
    private boolean dragging;
    final EditePhotoActivity activity;

    SwipePageTouchListener(EditePhotoActivity activity) {
        this.activity = activity;
        this.dragging = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // dragging allows one page change per touch. It is cleared once a swipe fires, so
                // further moves in the same gesture do nothing.
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float offset = event.getX() - downX;
                    // A rightward move of more than 20 shows the previous page and a leftward one
                    // shows the next. For example, downX 100 and x 125 give offset 25, so
                    // currentIndex - 1 is shown. The index goes to showPhoto with no range check
                    // here.
                    if (offset > 20) {
                        dragging = false;
                        int pageIndex = activity.currentIndex - 1;
                        activity.showPhoto(pageIndex);
                    } else if (downX - event.getX() > 20) {
                        dragging = false;
                        int pageIndex = activity.currentIndex + 1;
                        activity.showPhoto(pageIndex);
                    }
                }
                break;
            default:
        }
        // Returning true consumes every event, including the ones the switch ignores.
        return true;
    }
}
