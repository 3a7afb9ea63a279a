/*
 * Values map to pixels through toPx and toValue, anchored at headValue/headPx and stretched by
 * scale; drawing and hit tests both use that same mapping. The top third of the view is the ruler
 * strip and the rest holds blocks, dimming and sliders. ACTION_DOWN sorts each touch into one
 * mode, and that mode decides which listener calls later moves and the release send. Touches never
 * change the values or the scale themselves; the owner calls the setters, each of which redraws.
 * Size changes go out through the width listener.
 */
package com.qualeren.shareplus.kit.baselib2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal timeline track. Values (for example milliseconds) map to pixels around the head:
 * the head value sits at the head pixel and scale is pixels per value unit. The track draws a
 * ruler, its blocks (rows of {start, end}), the part outside start..end dimmed, and two sliders
 * on the editable block. Moving a slider, tapping a block, dragging or zooming the background are
 * reported to the slide listener; the owner then sets the new values.
 */
public class SplitBar extends View {
    /**
     * The current gesture: set at ACTION_DOWN, changed by a drag or a second finger, and reset to
     * MODE_NONE on up or cancel.
     */
    private static final int MODE_NONE = 0, MODE_START = 1, MODE_END = 2, MODE_ITEM = 3, MODE_BACKGROUND = 4, MODE_SCALE = 5;

    private RulerAdapter ruler;
    private int level;
    private long maxValue;
    private long startValue;
    private long endValue;
    private long headValue;
    private int headPx;
    /**
     * Pixels per value unit; at the default 0.01 one pixel covers 100 units, so 1000 ms spans 10
     * px.
     */
    private float scale = 0.01f;
    /**
     * Rows of {start, end} values; drawing and hit tests read indexes 0 and 1 of every row.
     */
    private long[][] list;
    /**
     * -1, or any index outside list, means no editable block, so no sliders are drawn or grabbed.
     */
    private int editableIndex = -1;
    private boolean canTouchBackground;
    private final int sliderWidth;
    private ScrollListener widthListener;
    private TimelineGestureListener slideListener;

    private final Paint blockPaint = new Paint();
    private final Paint editPaint = new Paint();
    private final Paint dimPaint = new Paint();
    private final Paint sliderPaint = new Paint();
    private final Paint rulerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Per-gesture touch state: the down x, whether the finger passed the move threshold, and the
     * finger distance and scale when a pinch began.
     */
    private int mode = MODE_NONE;
    private int touchIndex = -1;
    private float downX;
    private boolean moved;
    private float startDistance;
    private float startScale;

    public SplitBar(Context context) {
        this(context, null);
    }

    public SplitBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplitBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        // Slider width is 12 dp in pixels; half of it is also the distance a finger must travel
        // before a touch counts as moved.
        sliderWidth = (int) (12 * density);
        blockPaint.setColor(Color.rgb(0x4a, 0x90, 0xd9));
        editPaint.setColor(Color.rgb(0xff, 0x9c, 0x00));
        dimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        sliderPaint.setColor(Color.WHITE);
        rulerPaint.setColor(Color.LTGRAY);
        rulerPaint.setTextSize(10 * density);
    }

    /**
     * A null ruler turns the ruler strip off; a new ruler restarts at its initial level, which
     * drawRuler then adjusts to the current scale.
     */
    public void setScaleStyle(RulerAdapter ruler) {
        this.ruler = ruler;
        this.level = ruler == null ? 0 : ruler.getInitialLevel();
        invalidate();
    }

    public long getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public long[][] getList() {
        return list;
    }

    public void setList(long[][] list) {
        this.list = list;
        invalidate();
    }

    public int getEditableIndex() {
        return editableIndex;
    }

    public void setEditableIndex(int editableIndex) {
        this.editableIndex = editableIndex;
        invalidate();
    }

    public void setCanTouchBackground(boolean canTouchBackground) {
        this.canTouchBackground = canTouchBackground;
    }

    public int getSliderWidth() {
        return sliderWidth;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    public long getHeadValue() {
        return headValue;
    }

    public void setHeadValue(long headValue) {
        this.headValue = headValue;
        invalidate();
    }

    public int getHeadPx() {
        return headPx;
    }

    public void setHeadPx(int headPx) {
        this.headPx = headPx;
        invalidate();
    }

    public long getStartValue() {
        return startValue;
    }

    public void setStartValue(long startValue) {
        this.startValue = startValue;
        invalidate();
    }

    public long getEndValue() {
        return endValue;
    }

    public void setEndValue(long endValue) {
        this.endValue = endValue;
        invalidate();
    }

    public void setOnWidthChangedListener(ScrollListener listener) {
        this.widthListener = listener;
    }

    public void setOnSlideListener(TimelineGestureListener listener) {
        this.slideListener = listener;
    }

    /**
     * With headValue 5000 at headPx 200 and scale 0.01, value 6000 lands at 200 + 1000 * 0.01 =
     * 210 px.
     */
    private float toPx(long value) {
        return headPx + (value - headValue) * scale;
    }

    /**
     * Inverse of toPx, truncated toward zero: 210 px gives back 5000 + 10 / 0.01 = 6000.
     */
    private long toValue(float x) {
        return (long) (headValue + (x - headPx) / scale);
    }

    private boolean hasEditable() {
        return list != null && editableIndex >= 0 && editableIndex < list.length;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The listener receives the new width as x and the new height as y.
        if (widthListener != null) {
            widthListener.onScroll(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        int rulerHeight = height / 3;
        // The ruler compares steps in pixels, so it is drawn only for a positive scale.
        if (ruler != null && scale > 0) {
            drawRuler(canvas, width, rulerHeight);
        }
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                // The editable block is drawn in its own colour; blocks are painted in list order,
                // so later rows cover earlier ones where they overlap.
                canvas.drawRect(toPx(list[i][0]), rulerHeight, toPx(list[i][1]), height, i == editableIndex ? editPaint : blockPaint);
            }
        }
        // Outside start..end is dimmed; an unset end dims nothing on the right.
        float left = toPx(startValue);
        if (left > 0) {
            canvas.drawRect(0, rulerHeight, left, height, dimPaint);
        }
        if (endValue > startValue) {
            float right = toPx(endValue);
            if (right < width) {
                canvas.drawRect(right, rulerHeight, width, height, dimPaint);
            }
        }
        if (hasEditable()) {
            float start = toPx(list[editableIndex][0]);
            float end = toPx(list[editableIndex][1]);
            // The sliders sit outside the block, the start slider left of its start and the end
            // slider right of its end, each sliderWidth wide; ACTION_DOWN hit-tests exactly these
            // ranges.
            canvas.drawRect(start - sliderWidth, rulerHeight, start, height, sliderPaint);
            canvas.drawRect(end, rulerHeight, end + sliderWidth, height, sliderPaint);
        }
    }

    private void drawRuler(Canvas canvas, int width, int rulerHeight) {
        long[] steps = ruler.getScaleSteps();
        int[] divisions = ruler.getScaleDivisions();
        // The level moves to the finest step that is still at least getStepWidth pixels wide.
        while (level + 1 < steps.length && steps[level] * scale < ruler.getStepWidth()) {
            level++;
        }
        // Steps back down once zooming in has made a finer step wide enough again. With ascending
        // steps {1000, 5000}, step width 50 and scale 0.01, step 1000 is 10 px and 5000 is 50 px,
        // so the level stays at 1.
        while (level > 0 && steps[level - 1] * scale >= ruler.getStepWidth()) {
            level--;
        }
        long step = steps[level];
        // Minor tick spacing is the step split into its divisions, at least 1 so the loop always
        // advances; step 5000 with 5 divisions ticks every 1000.
        long minor = Math.max(1, step / divisions[level]);
        // The first tick is the value at the left edge, clamped to 0 and rounded down to a
        // multiple of minor, so a left edge of 2350 starts at 2000, just off screen; ticks stop at
        // maxValue or the right edge, whichever is smaller.
        long first = Math.max(0, toValue(0)) / minor * minor;
        long last = Math.min(maxValue, toValue(width));
        for (long v = first; v <= last; v += minor) {
            float x = toPx(v);
            // Multiples of the step get a full-height line and a label; the others get a
            // half-height line.
            if (v % step == 0) {
                canvas.drawLine(x, 0, x, rulerHeight, rulerPaint);
                canvas.drawText(ruler.format(v), x + 2, rulerHeight - 2, rulerPaint);
            } else {
                canvas.drawLine(x, rulerHeight / 2, x, rulerHeight, rulerPaint);
            }
        }
    }

    /**
     * Returns the first row in list order whose pixel span contains x, edges included, or -1 when
     * none does or list is null.
     */
    private int findBlock(float x) {
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                if (x >= toPx(list[i][0]) && x <= toPx(list[i][1])) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled or without a slide listener, the bar returns false and leaves the touch to
        // other views.
        if (!isEnabled() || slideListener == null) {
            return false;
        }
        int action = event.getActionMasked();
        float x = event.getX();
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            downX = x;
            moved = false;
            mode = MODE_NONE;
            if (hasEditable()) {
                float start = toPx(list[editableIndex][0]);
                float end = toPx(list[editableIndex][1]);
                // Slider zones are tested first; because they lie outside the block, a touch
                // inside the editable block falls through to findBlock.
                if (x >= start - sliderWidth && x <= start) {
                    mode = MODE_START;
                } else if (x >= end && x <= end + sliderWidth) {
                    mode = MODE_END;
                }
                touchIndex = editableIndex;
            }
            if (mode == MODE_NONE) {
                touchIndex = findBlock(x);
                if (touchIndex >= 0) {
                    mode = MODE_ITEM;
                } else if (canTouchBackground) {
                    mode = MODE_BACKGROUND;
                    // A background touch reports the drag start at once, before any movement.
                    slideListener.onDragStart(action);
                }
            }
            return true;
        case MotionEvent.ACTION_POINTER_DOWN:
            // A second finger on a touchable background switches to zoom and records the distance
            // and scale; onDragStart goes out only if a background drag has not already sent it.
            if (canTouchBackground && event.getPointerCount() == 2) {
                if (mode != MODE_BACKGROUND) {
                    slideListener.onDragStart(action);
                }
                mode = MODE_SCALE;
                startDistance = distance(event);
                startScale = scale;
            }
            return true;
        case MotionEvent.ACTION_MOVE:
            // Once the finger is more than half a slider width from its down x (over 6 px for 12
            // px sliders), moved stays true for the rest of the gesture.
            if (Math.abs(x - downX) > sliderWidth / 2) {
                moved = true;
            }
            if (mode == MODE_START) {
                // Slider moves report the absolute value under the finger; the slider follows only
                // after the owner updates list.
                slideListener.onStartMoved(touchIndex, toValue(x));
            } else if (mode == MODE_END) {
                slideListener.onEndMoved(touchIndex, toValue(x));
            } else if (mode == MODE_ITEM && moved && canTouchBackground) {
                // A block dragged like the background scrolls the track.
                mode = MODE_BACKGROUND;
                slideListener.onDragStart(action);
            }
            if (mode == MODE_BACKGROUND) {
                // The offset is measured from the down point, not from the last event: 50 px right
                // at scale 0.01 reports 5000 on every move.
                slideListener.onDrag(action, (long) ((x - downX) / scale));
            } else if (mode == MODE_SCALE && event.getPointerCount() >= 2 && startDistance > 0) {
                // New scale is the start scale times the ratio of finger distances; fingers going
                // from 200 px to 300 px apart at 0.01 give 0.015.
                slideListener.onScale(action, startScale * distance(event) / startDistance);
            }
            return true;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // Only a block touch that never moved and ends in UP is a tap; background and zoom
            // touches end with onRelease for UP and CANCEL alike, and slider touches end with no
            // call.
            if (mode == MODE_ITEM && !moved && action == MotionEvent.ACTION_UP) {
                slideListener.onItemClick(touchIndex);
            } else if (mode == MODE_BACKGROUND || mode == MODE_SCALE) {
                slideListener.onRelease(action);
            }
            mode = MODE_NONE;
            return true;
        default:
            // Other actions, such as a second finger lifting, are consumed without changing the
            // mode.
            return true;
        }
    }
}
