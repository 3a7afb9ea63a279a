package com.qualeren.shareplus.kit.baselib2.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Repairs the field after each edit. normalizeInput writes the text back itself, which calls this
 * watcher again; that nested call is skipped.
 */
final class LabelTextWatcher implements TextWatcher {
    final LabelEditText view;
    private boolean busy;

    LabelTextWatcher(LabelEditText view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (busy) {
            return;
        }
        busy = true;
        try {
            view.normalizeInput();
        } finally {
            busy = false;
        }
    }
}
