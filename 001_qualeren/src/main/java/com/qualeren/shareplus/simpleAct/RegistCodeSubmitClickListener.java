/*
 * Submits the code typed into the given dialog field. A blank entry is cleared and the dialog
 * stays open; otherwise the dialog is cancelled and loadData runs with the untrimmed code.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.widget.EditText;

class RegistCodeSubmitClickListener implements View.OnClickListener {
    final RegistActivity activity;
    final EditText input;

    RegistCodeSubmitClickListener(RegistActivity act, EditText editText) {
        activity = act;
        input = editText;
    }

    @Override
    public void onClick(View v) {
        String code = input.getText().toString();
        if (code == null || code.trim().length() == 0) {
            input.setText("");
        } else {
            activity.alertDialog.cancel();
            activity.loadData(code);
        }
    }
}
