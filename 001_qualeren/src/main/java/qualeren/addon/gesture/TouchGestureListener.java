package qualeren.addon.gesture;

/**
 * Coordinates are truncated to int pixels. Drag and zoom never overlap: onDragEnd comes before
 * onZoomStart when a second finger lands. After a zoom, dragging resumes only on a fresh touch
 * down.
 */
public interface TouchGestureListener {

    /**
     * callback when actually zoom
     * 
     * @param value
     *            scale value
     */
    public void onZoom(float value, int centerX, int centerY);

    /**
     * callback when zoom will start but not started. call it to start
     * calculate
     * 
     * @param centerX
     *            start x, middle of 2 fingers
     * @param centerY
     *            start y, middle of 2 fingers
     * @return start scale value
     */
    public float onZoomStart(int centerX, int centerY);

    /**
     * callback when zoom ended. call it to stop calculate
     * 
     * @param centerX
     *            current x, middle of last 2 fingers
     * @param centerY
     *            current y, middle of last 2 fingers
     */
    public void onZoomEnd(float value, int centerX, int centerY);

    /**
     * callback when touch down, return true to continue, false to translate
     * to other listener
     * 
     * @return true continue touch flow, false translate event to other
     *         listener
     */
    public boolean onDown(int x, int y);

    /** callback when swipe started */
    public void onDragStart(int x, int y);

    /** callback when dragging detected ,swipe in one finger */
    public void onDrag(int x, int y);

    /** callback when swipe ended ,swipe in one finger */
    public void onDragEnd(int x, int y);
}
