/*
 * Inflates the title bar layout into itself and keeps its title text and back button. The title is
 * taken from the styled attribute when one is given, and screens change it or hook the back button
 * afterwards.
 */
package com.qualeren.shareplus.kit.baselib2.ui;

import net.qualeren.addon.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar of the screens: a back button and a title (attribute "title" or setTitle).
 */
public class Titlebar extends RelativeLayout {
	private TextView titleText;
	private View backButton;

	public Titlebar(Context context) {
		this(context, null);
	}

	public Titlebar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.baselib_com_titlebar, this, true);
		titleText = (TextView) findViewById(R.id.titlebar_text);
		backButton = findViewById(R.id.title_button_back);
		// With the one-argument constructor attrs is null, so no title is read and the layout's
		// own text stays.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Titlebar);
		String title = a.getString(R.styleable.Titlebar_title);
		a.recycle();
		if (title != null) {
			titleText.setText(title);
		}
	}

	public void setTitle(int resId) {
		titleText.setText(resId);
	}

	public void setTitle(String title) {
		titleText.setText(title);
	}

	public void setOnClickBackListener(View.OnClickListener listener) {
		backButton.setOnClickListener(listener);
	}
}
