/*
 * Stores a picked color as the subtitle color and repaints the edit field's text and hint and the
 * subtitle text view. AddSubtitleClickListener uses this stored color for new items.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import com.qualeren.shareplus.kit.baselib2.ui.colorpicker.ColorSelectedListener;

class ColorPickListener implements ColorSelectedListener{
	final EditeActivity2 activity;

	ColorPickListener(EditeActivity2 activity){
		this.activity = activity;
	}

	@Override
	public void onColorSelected(View view, int color) {
		activity.subtitleColor = color;
		activity.subtitleEdit.setTextColor(activity.subtitleColor);
		activity.subtitleEdit.setHintTextColor(activity.subtitleColor);
		activity.subtitleText.setTextColor(activity.subtitleColor);
	}
	
}
