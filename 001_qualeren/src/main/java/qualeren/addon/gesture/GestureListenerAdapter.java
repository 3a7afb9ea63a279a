/*
 * Gives every TouchGestureListener callback an empty default so subclasses override only what they
 * need. By default every touch-down is accepted and a zoom starts from scale 1.
 */
package qualeren.addon.gesture;

public abstract class GestureListenerAdapter implements TouchGestureListener {

    public GestureListenerAdapter() {

    }

    public void onZoom(float value, int centerX, int centerY) {

    }

    public boolean onDown(int x, int y) {
        return true;
    }

    public float onZoomStart(int centerX, int centerY) {
        return 1;
    }

    public void onZoomEnd(float value, int centerX, int centerY) {

    }

    public void onDragStart(int x, int y) {

    }

    public void onDrag(int x, int y) {

    }

    public void onDragEnd(int x, int y) {

    }

}
