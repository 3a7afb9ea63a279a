package qualeren.addon.gesture;

import android.graphics.PointF;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;

public class TwoFingerHelper {

    /**
     * Needs at least two pointers. For example, (0,0) and (3,4) give 5.
     */
    public float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return FloatMath.sqrt(x * x + y * y);
    }

    /**
     * Averages pointers 0 and 1. For example, (0,0) and (4,2) give (2,1).
     */
    public PointF midpoint(MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        return new PointF(x / 2, y / 2);
    }

    /**
     * attach multi touch handler. one finger drags, two fingers zoom
     * between minX and maxX.
     * 
     * @param view
     *            - the view to detect touch
     * @param maxX
     *            - the max zoom scale
     * @param minX
     *            - the min zoom scale
     * @param inListener
     *            - gesture callback listener.
     * @param delegate
     *            - parent delegate to listen touch event
     */
    public void attachTouchListener(View view, final float maxX, final float minX, final TouchGestureListener inListener,
            final View.OnTouchListener delegate) {
        // Replaces any touch listener already set on the view. Note that maxX comes before minX.
        view.setOnTouchListener(new TouchGestureDetector(this, view.getContext(), maxX, minX, inListener, delegate));
    }

}
