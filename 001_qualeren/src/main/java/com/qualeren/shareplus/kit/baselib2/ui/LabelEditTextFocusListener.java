package com.qualeren.shareplus.kit.baselib2.ui;

import android.view.View;

/**
 * On gaining focus the cursor goes to the end, after the label.
 */
final class LabelEditTextFocusListener implements View.OnFocusChangeListener {
    final LabelEditText view;

    LabelEditTextFocusListener(LabelEditText view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            view.setSelection(-1);
        }
    }
}
