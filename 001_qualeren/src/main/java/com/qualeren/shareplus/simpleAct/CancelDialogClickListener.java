/*
 * Click handler that cancels the editing activity's current alert dialog, whatever view was
 * clicked.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final EditeActivity2 activity;

    CancelDialogClickListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.cancel();
    }
}
