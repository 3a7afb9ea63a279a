/*
 * Draws a bitmap clipped to a circle centered in the view, with an optional ring around it.
 * setBitmap center-crops the bitmap once to a square the size of the view's shorter side, or
 * leaves that to onDraw if the view has no size yet; onDraw then fills a circle from that square
 * through a BitmapShader.
 */
package com.qualeren.shareplus.kit.baselib2.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {
    private Bitmap bitmap;
    /**
     * Ring stroke width in px; the default -1, like any negative value, draws no ring and lets the
     * image use the full radius.
     */
    private int thickness;
    private boolean thumbnailReady;

    public CircleView(Context context) {
        this(context, null, -1);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CircleView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        this.thickness = -1;
        this.thumbnailReady = false;
    }

    private void cropToSquare() {
        // Cropping happens once per setBitmap, so a later size change keeps the first crop.
        if (this.thumbnailReady) {
            return;
        }
        int length = Math.min(getWidth(), getHeight());
        if (length > 0) {
            this.bitmap = ThumbnailUtils.extractThumbnail(this.bitmap, length, length, 2);
            this.thumbnailReady = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int viewW = getWidth();
        int viewH = getHeight();
        // Example: a 200x150 view with thickness 4 gives half of 150 = 75 minus 4, radius 71, and
        // the image circle then uses 70.
        float radius = thickness < 0 ? (float) (Math.min(viewW, viewH) >> 1) : (float) ((Math.min(viewW, viewH) >> 1) - thickness);
        Paint paint;
        if (thickness >= 0) {
            paint = new Paint();
            paint.setColor(-1996488705);
            paint.setFlags(1);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth((float) this.thickness);
            canvas.drawCircle((float) (viewW >> 1), (float) (viewH >> 1), radius, paint);
        }
        if (this.bitmap != null) {
            cropToSquare();
            paint = new Paint();
            paint.setFlags(1);
            BitmapShader shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Centers the cropped square: a 150x150 square in a 200x150 view is shifted by (25,
            // 0).
            matrix.setTranslate((viewW - this.bitmap.getWidth()) / 2f, (viewH - this.bitmap.getHeight()) / 2f);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            canvas.drawCircle((float) (viewW >> 1), (float) (viewH >> 1), radius - 1.0f, paint);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.thumbnailReady = false;
        this.bitmap = bitmap;
        cropToSquare();
        invalidate();
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
        invalidate();
    }
}
