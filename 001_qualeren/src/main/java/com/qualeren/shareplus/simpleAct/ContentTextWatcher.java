/*
 * After each edit, measures the text's display width against activity.textLimit and truncates the
 * text to fit when it is over. It then stores the result in activity.contentString and writes the
 * remaining count, in red, before "/limit" in the counter view.
 */
package com.qualeren.shareplus.simpleAct;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import qualeren.addon.toolkit.TextWidth;

/**
 * Keeps the share text within the screen's limit (counted by display width) and shows how much
 * is left, e.g. "100/140".
 */
class ContentTextWatcher implements TextWatcher {
	final ShareActivity activity;
	private final EditText editText;
	private final TextView counterView;

	ContentTextWatcher(ShareActivity activity, EditText editText, TextView counterView) {
		this.activity = activity;
		this.editText = editText;
		this.counterView = counterView;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The watcher is detached while it calls setText, so its own change does not re-enter this
		// method; it is re-attached at the end.
		editText.removeTextChangedListener(this);
		String text = editText.getText().toString();
		int length = (int) TextWidth.displayWidth(text);
		if (length > activity.textLimit) {
			// If truncation returns null, the text stays as typed, but the count below still
			// reports 0 left.
			String cut = TextWidth.truncateToWidth(text, activity.textLimit);
			if (cut != null) {
				editText.setText(cut);
				editText.setSelection(editText.getText().length());
				text = cut;
			}
			length = activity.textLimit;
		}
		activity.contentString = text;
		String limit = "/" + activity.textLimit;
		// Example: limit 140 and width 40 give "100/140", and the span colours only "100".
		String count = (activity.textLimit - length) + limit;
		SpannableStringBuilder builder = new SpannableStringBuilder(count);
		builder.setSpan(new ForegroundColorSpan(Color.argb(255, 197, 26, 17)), 0, count.lastIndexOf(limit), 34);
		counterView.setText(builder);
		editText.addTextChangedListener(this);
	}
}
