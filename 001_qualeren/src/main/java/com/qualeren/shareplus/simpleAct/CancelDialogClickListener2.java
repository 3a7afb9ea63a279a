/*
 * Click handler that cancels the alert dialog held by ShareActivity; it needs alertDialog to be
 * set before a click.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class CancelDialogClickListener2 implements View.OnClickListener {
    final ShareActivity activity;

    CancelDialogClickListener2(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.cancel();
    }
}
