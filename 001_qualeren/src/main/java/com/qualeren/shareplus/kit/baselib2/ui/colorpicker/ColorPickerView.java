/*
 * Draws nine equal-width swatches across the view and outlines the one equal to the current
 * colour. Touch down and move turn the finger's x into a swatch index. Only a change of colour
 * calls setColor and then the listener, so dragging inside one swatch reports nothing. setColor
 * called from code redraws the view but never notifies the listener.
 */
package com.qualeren.shareplus.kit.baselib2.ui.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of colour swatches for the subtitle text. A touch picks the swatch under the finger and
 * tells the listener; the picked swatch is outlined.
 */
public class ColorPickerView extends View {
    /**
     * The order here fixes the left-to-right position; a colour given to setColor that is not in
     * this list outlines no swatch.
     */
    private static final int[] COLORS = {
        Color.WHITE, Color.rgb(0xff, 0x9c, 0x00), Color.YELLOW, Color.RED,
        Color.rgb(0xff, 0x66, 0xcc), Color.GREEN, Color.CYAN, Color.BLUE, Color.BLACK
    };

    private int color = COLORS[0];
    private ColorSelectedListener listener;
    private final Paint fill = new Paint();
    private final Paint outline = new Paint();

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        outline.setStyle(Paint.Style.STROKE);
        // The outline is 2 dp wide, converted to pixels by the screen density.
        outline.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        outline.setColor(Color.GRAY);
    }

    public void setOnPickerListener(ColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) COLORS.length;
        for (int i = 0; i < COLORS.length; i++) {
            fill.setColor(COLORS[i]);
            canvas.drawRect(i * cell, 0, (i + 1) * cell, getHeight(), fill);
            if (COLORS[i] == color) {
                // The outline is drawn after the fill so it sits on top of the swatch.
                canvas.drawRect(i * cell, 0, (i + 1) * cell, getHeight(), outline);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width would make the index division below meaningless.
        if (!isEnabled() || getWidth() <= 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Example: width 900 and x 450 give 450*9/900 = 4.5, cast to index 4. A drag past
            // either edge gives a value outside 0..8, which the clamp pins to the end swatch.
            int i = (int) (event.getX() * COLORS.length / getWidth());
            i = Math.max(0, Math.min(COLORS.length - 1, i));
            if (COLORS[i] != color) {
                setColor(COLORS[i]);
                if (listener != null) {
                    listener.onColorSelected(this, color);
                }
            }
        }
        // Returning true for every event, not just handled ones, keeps the gesture's later move
        // events coming to this view.
        return true;
    }
}
