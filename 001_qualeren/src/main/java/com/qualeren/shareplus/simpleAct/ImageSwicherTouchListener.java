/*
 * Turns touches on the image viewer into photo changes or control toggles. A horizontal drag of
 * more than 20 px moves to the previous or next photo. Releasing after a plain tap toggles the
 * controls, and releasing after a swipe shows them and starts the hide timer.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.MotionEvent;
import android.view.View;

class ImageSwicherTouchListener implements View.OnTouchListener {
    final ImageSwicherActivity activity;
    private float downX;
    /**
     * True from finger-down until a swipe fires; on release it tells a tap apart from a finished
     * swipe.
     */
    private boolean swiping;

    ImageSwicherTouchListener(ImageSwicherActivity paramImageSwicherActivity) {
        this.activity = paramImageSwicherActivity;
        this.swiping = false;
    }

    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        switch (paramMotionEvent.getAction()) {
            default:
                return true;
            // ACTION_DOWN (0) records the starting x and arms swipe detection.
            case 0:
                this.downX = paramMotionEvent.getX();
                this.swiping = true;
                return true;
            // ACTION_MOVE (2): only the first crossing of the 20 px threshold acts, because
            // swiping is then cleared; down at 100 and move to 125 gives 25 > 20, so
            // showPhoto(currentIndex - 1).
            case 2:
                if (!this.swiping)
                    return true;
                float x = paramMotionEvent.getX();
                if (x - downX > 20.0F) {
                    this.swiping = false;
                    this.activity.showPhoto(this.activity.currentIndex - 1);
                    return true;
                }
                if (downX - x > 20.0F) {
                    this.swiping = false;
                    this.activity.showPhoto(1 + this.activity.currentIndex);
                    return true;
                }
                return true;
            // ACTION_UP (1) and ACTION_CANCEL (3) fall through to the code after the switch.
            case 1:
            case 3:
        }
        if (this.swiping) {
            if (this.activity.controlsVisible) {
                this.activity.hideControls();
                return true;
            }
            this.activity.showControls();
            this.activity.startHideTimer();
            return true;
        }
        // After a swipe, releasing always shows the controls and restarts the hide timer rather
        // than toggling them.
        this.activity.showControls();
        this.activity.startHideTimer();
        return true;
    }
}
