package com.qualeren.shareplus.simpleAct;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the subtitle input into the subtitle being edited (the editable block of the subtitle
 * track) as the user types.
 */
class SubtitleTextWatcher implements TextWatcher {
	final EditeActivity2 activity;

	SubtitleTextWatcher(EditeActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		int index = activity.subtitleBar.getEditableIndex();
		if (activity.subtitles != null && index >= 0 && index < activity.subtitles.size()) {
			activity.subtitles.get(index).text = s.toString().trim();
		}
	}
}
