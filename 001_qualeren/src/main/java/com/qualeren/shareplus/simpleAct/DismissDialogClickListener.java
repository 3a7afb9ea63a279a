/*
 * Click handler that cancels the editing activity's alert dialog. It makes the same call as
 * CancelDialogClickListener.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final EditeActivity2 activity;

    DismissDialogClickListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.cancel();
    }
}
