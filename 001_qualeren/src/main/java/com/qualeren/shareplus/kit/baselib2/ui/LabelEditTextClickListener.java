package com.qualeren.shareplus.kit.baselib2.ui;

import android.view.View;

/**
 * A tap that puts the cursor inside the label moves it to the end.
 */
final class LabelEditTextClickListener implements View.OnClickListener {
    final LabelEditText view;

    LabelEditTextClickListener(LabelEditText view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The label is what precedes the user's text.
        if (view.editText.getSelectionStart() < view.editText.length() - view.getText().length()) {
            view.setSelection(-1);
        }
    }
}
