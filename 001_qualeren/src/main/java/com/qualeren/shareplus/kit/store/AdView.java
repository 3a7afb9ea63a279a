package com.qualeren.shareplus.kit.store;

import net.qualeren.addon.R;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * The store's ad area; bind fills it with the ad layout for the loaded content.
 */
public class AdView extends FrameLayout {
	private String content;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void bind(Activity activity, String content) {
		this.content = content;
		if (getChildCount() == 0) {
			LayoutInflater.from(getContext()).inflate(R.layout.store_com_adview, this, true);
		}
	}
}
