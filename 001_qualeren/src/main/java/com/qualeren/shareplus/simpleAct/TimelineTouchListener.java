/*
 * Handles gestures on the editing timeline. A drag start records the head's value and pixel
 * position and pauses playback. Each drag event computes a target value from the drag distance;
 * when the target passes the visible start or end, the head pixel also slides toward that edge.
 * Scale gestures go to setScale, and a release clears subtitle and voice editing.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.WindowManager;

import com.qualeren.shareplus.kit.baselib2.ui.TimelineGestureListener;

abstract class TimelineTouchListener implements TimelineGestureListener {
    final EditeActivity2 activity;
    private long dragStartValue;

    TimelineTouchListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onDrag(int action, long cv) {
        // cv is subtracted from the start value, so a positive cv moves the target earlier. For
        // example, a head at 5000 with cv 1200 gives p 3800.
        long p = dragStartValue - cv;

        // tv is the value at the left edge of the view: the head pixel minus the slider width,
        // divided by the scale that turns values into pixels.
        long tv = (long) ((activity.videoBar.getHeadPx() - activity.videoBar.getSliderWidth()) / activity.videoBar.getScale());
        activity.videoBar.getHeadPx();
        long start = tv;
        if (tv < activity.videoBar.getStartValue()) {
            start = activity.videoBar.getStartValue();
        }
        // When the target is before the visible start, the head pixel moves right by the
        // shortfall, capped at visibleShift and kept at most width - 10. p is then clamped to
        // start.
        if (p < start) {
            long edgeShift = start - p;
            long visibleShift = start - tv;
            // For example, tv 1800 and a start value of 2000 give start 2000; with p 1500,
            // edgeShift is 500 and visibleShift is 200, so the head moves by 200 units.
            long shiftCheck = Math.min(edgeShift, visibleShift);

            int newHeadPx = (int) (shiftCheck * activity.videoBar.getScale() + activity.dragStartHeadPx);
            if (newHeadPx > activity.videoBar.getWidth() - 10) {
                newHeadPx = activity.videoBar.getWidth() - 10;
            }
            activity.moveHead(newHeadPx);

            p = start;
        } else {
            // Mirror case: tv becomes the value at the right edge of the view, found by converting
            // the pixels right of the head and slider back to a value.
            tv = (long) (activity.videoBar.getMaxValue() - (activity.videoBar.getWidth() - activity.videoBar.getHeadPx() - activity.videoBar.getSliderWidth()) / activity.videoBar.getScale());
            long end = tv;
            if (tv > activity.videoBar.getEndValue()) {
                end = activity.videoBar.getEndValue();
            }
            if (p > end) {
                long edgeShift = p - end;
                long visibleShift = tv - end;
                long shiftCheck = Math.min(edgeShift, visibleShift);

                // The head moves left instead and is kept at 10 pixels or more.
                int newHeadPx = (int) (activity.dragStartHeadPx - shiftCheck * activity.videoBar.getScale());
                if (newHeadPx < 10) {
                    newHeadPx = 10;
                }
                activity.moveHead(newHeadPx);

                p = end;
            }
        }

        // seekHead always gets the target, clamped to start or end when the target crossed them.
        activity.seekHead(p, true);
    }

    @Override
    public void onDragStart(int action) {
        // Both start values must be set here before any onDrag, because onDrag measures from them.
        dragStartValue = activity.videoBar.getHeadValue();
        activity.dragStartHeadPx = activity.videoBar.getHeadPx();
        activity.player.pause();
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.selectSubtitle(-1);
    }

    /**
     * A tap on a block; tracks whose blocks are not picked leave it empty.
     */
    @Override
    public void onItemClick(int index) {
    }

    @Override
    public void onScale(int action, float scale) {
        activity.setScale(scale);
    }

    @Override
    public void onRelease(int action) {
        // On release, subtitle and voice blocks both stop being editable and the subtitle panel
        // gives way to the caption.
        activity.subtitleBar.setEditableIndex(-1);
        activity.selectSubtitle(-1);
        activity.subtitlePanel.setVisibility(View.GONE);
        activity.subtitleText.setVisibility(View.VISIBLE);

        activity.voiceBar.setEditableIndex(-1);
    }
}
