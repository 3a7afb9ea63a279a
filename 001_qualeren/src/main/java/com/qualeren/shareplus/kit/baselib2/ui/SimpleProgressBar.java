package com.qualeren.shareplus.kit.baselib2.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import net.qualeren.addon.R;

/**
 * A horizontal bar filled to its progress (0-100) with a text on top (the upload headers show
 * the percent). The fill is the progressDrawable attribute, or a plain green bar without one.
 */
public class SimpleProgressBar extends TextView {
	private int progress;
	private Drawable progressDrawable;
	private final Paint fill = new Paint();

	public SimpleProgressBar(Context context) {
		this(context, null);
	}

	public SimpleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleProgressBar);
			progressDrawable = a.getDrawable(R.styleable.SimpleProgressBar_progressDrawable);
			a.recycle();
		}
		fill.setColor(Color.rgb(0x3c, 0xb3, 0x71));
	}

	public void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	public void setTextGravity(int gravity) {
		setGravity(gravity);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int right = getWidth() * progress / 100;
		if (progressDrawable != null) {
			progressDrawable.setBounds(0, 0, right, getHeight());
			progressDrawable.draw(canvas);
		} else {
			canvas.drawRect(0, 0, right, getHeight(), fill);
		}
		super.onDraw(canvas);
	}
}
