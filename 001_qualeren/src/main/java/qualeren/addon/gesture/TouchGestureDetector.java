/*
 * Turns raw touch events on a view into drag and two-finger zoom callbacks on a
 * TouchGestureListener, then passes the same events to an optional delegate listener. One finger
 * down starts a drag and a second finger switches to zoom. Lifting any finger ends the current
 * gesture, and gestureMode carries this state from event to event. TwoFingerHelper supplies the
 * finger spacing and midpoint, and the scale is kept between the configured minimum and maximum.
 */
package qualeren.addon.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import qualeren.addon.util.ScreenUtil;

class TouchGestureDetector implements View.OnTouchListener {
    final TwoFingerHelper helper;

    private static final int NONE = 0;

    private static final int SWIPE = 1;

    private static final int ZOOM = 2;

    private View.OnTouchListener delegate;

    private TouchGestureListener listener;

    private float maxScale = 4f;

    private float minScale = 0.5f;

    private float swipeThreshold = 100F;

    private float downY;

    private float downX;

    private float startSpan;

    private float currentScale;

    private float startScale;

    private int gestureMode = NONE;

    /**
     * Result of onDown for the current touch sequence. While it is false, every later event of
     * that sequence is ignored here and the delegate alone decides whether the event is consumed.
     */
    private boolean touchAccepted = true; // handle by default

    TouchGestureDetector(TwoFingerHelper helper, Context context, final float inMaxScale, final float inMinScale,
            TouchGestureListener listener, View.OnTouchListener delegate) {
        this.helper = helper;
        this.delegate = delegate;
        this.listener = listener;
        swipeThreshold = ScreenUtil.getScreenWidth(context);
        this.maxScale = inMaxScale;
        this.minScale = inMinScale;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            downX = event.getX();
            downY = event.getY();
            touchAccepted = listener.onDown((int) downX, (int) downY);
            if (touchAccepted) {
                gestureMode = SWIPE;
                listener.onDragStart((int) downX, (int) downY);
            }
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            if (touchAccepted) {
                // A second finger ends the drag first. The end point is read from pointer index 0,
                // because getX() without an index reads the first pointer.
                if (gestureMode == SWIPE) {
                    listener.onDragEnd((int) event.getX(), (int) event.getY());
                }
                // This guard stops a third finger from restarting the zoom and resetting its base
                // span and scale.
                if (gestureMode != ZOOM) {
                    gestureMode = ZOOM;
                    startSpan = helper.spacing(event);
                    PointF pointF = helper.midpoint(event);
                    // The listener supplies the starting scale, and every later scale in this zoom
                    // is computed relative to it.
                    currentScale = startScale = listener.onZoomStart((int) pointF.x, (int) pointF.y);
                }
            }
            break;
        case MotionEvent.ACTION_POINTER_UP:
            if (touchAccepted) {
                if (gestureMode == ZOOM) {
                    PointF pointF = helper.midpoint(event);
                    listener.onZoomEnd(currentScale, (int) pointF.x, (int) pointF.y);
                }
                // The mode goes to NONE, not back to SWIPE, so the finger still down does not drag
                // until a new touch-down.
                gestureMode = NONE;
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (touchAccepted) {
                if (gestureMode == SWIPE) {
                    float xdiff = event.getX() - downX;
                    float ydiff = event.getY() - downY;
                    // Moves of 2 pixels or less on both axes are ignored, since the squared
                    // difference is compared with 4. After each reported drag the reference point
                    // moves to the new position, so the threshold applies per step and not from
                    // the first touch.
                    if ((xdiff * xdiff) > 4 || (ydiff * ydiff) > 4) {
                        downX = event.getX();
                        downY = event.getY();
                        listener.onDrag((int) downX, (int) downY);
                    }
                } else if (gestureMode == ZOOM) {
                    float newSpan = helper.spacing(event);
                    // The scale follows the ratio of finger spacing. For example, start scale 1,
                    // start span 200 and new span 300 give 1.5, which is then clamped to the range
                    // from minScale to maxScale.
                    currentScale = startScale * newSpan / startSpan;
                    if (currentScale > maxScale) {
                        currentScale = maxScale;
                    } else if (currentScale < minScale) {
                        currentScale = minScale;
                    }
                    PointF pointF = helper.midpoint(event);
                    listener.onZoom(currentScale, (int) pointF.x, (int) pointF.y);
                }
            }
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            if (touchAccepted) {
                if (gestureMode == SWIPE) {
                    listener.onDragEnd((int) event.getX(), (int) event.getY());
                }
                gestureMode = NONE;
            }
            break;
        default:
            break;
        }
        // With a delegate, an accepted touch is still passed on but always reported as consumed. A
        // refused touch returns whatever the delegate returns.
        if (delegate != null) {
            if (touchAccepted) {
                delegate.onTouch(v, event);
                return true;
            } else {
                return delegate.onTouch(v, event);
            }
        }
        return touchAccepted;
    }

}
