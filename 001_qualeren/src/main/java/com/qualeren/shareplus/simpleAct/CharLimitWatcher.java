/*
 * Text watcher that caps an input at a display-width limit and updates a counter showing the
 * remaining width out of the maximum. After each edit it measures the text with TextWidth and
 * truncates it when it is too wide. It then writes the counter with the remaining part coloured.
 * It detaches the activity's watcher while editing, so its own setText calls do not re-enter the
 * handler.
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

public class CharLimitWatcher implements TextWatcher {
    private TextView counterView;
    private EditText editText;
    final ShareActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The field and counter views are fixed at construction. The activity supplies maxLength,
     * inputText and contentInput.
     */
    public CharLimitWatcher(ShareActivity activity, EditText aEditText, TextView aCounterView) {
        this.activity = activity;
        this.editText = aEditText;
        this.counterView = aCounterView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int limitLength;
        // Removed first because setText below would otherwise fire the watcher again during this
        // same call.
        activity.contentInput.removeTextChangedListener(activity.textWatcher);
        Editable editable = this.editText.getText();
        // Stores the text as it stands before any truncation below.
        activity.inputText = this.editText.getText().toString();
        // Width comes from TextWidth.displayWidth rather than the character count, so the limit is
        // in display units.
        int displayLength = (int) TextWidth.displayWidth(editable.toString());
        // Example: with maxLength 140 and a width of 150, the text is cut to width 140 and
        // limitLength becomes 140. The counter then reads 0/140.
        if (activity.maxLength < displayLength) {
            String newText = TextWidth.truncateToWidth(editable.toString(), activity.maxLength);
            // If truncateToWidth returns null the text is left unchanged, but the counter still
            // reports the limit as reached.
            if (newText != null) {
                activity.contentInput.setText(newText);
                // Moves the cursor to the end, because setText would otherwise reset the
                // selection.
                activity.contentInput.setSelection(activity.contentInput.getText().length());
            }
            limitLength = activity.maxLength;
        } else {
            // Example: with a width of 30 and a limit of 140, the remaining width is 110 and the
            // counter text is 110/140.
            limitLength = displayLength;
        }
        String limitSetting = "/" + String.valueOf(activity.maxLength);
        String charCount = (activity.maxLength - limitLength) + limitSetting;
        SpannableStringBuilder builder = new SpannableStringBuilder(charCount);
        // The span covers only the number before the slash: for 110/140, lastIndexOf finds /140 at
        // 3, so chars 0 to 3 are coloured. The flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
        builder.setSpan(new ForegroundColorSpan(Color.argb(255, 197, 26, 17)), 0, charCount.lastIndexOf(limitSetting), 34);
        this.counterView.setText(builder);
        // Re-attached last, so later user edits are watched again.
        activity.contentInput.addTextChangedListener(activity.textWatcher);
    }
}
