/*
 * Cancels the registration alertDialog when clicked, the same call RegistDialogCancelListener
 * makes.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class RegistDialogDismissListener implements View.OnClickListener {
    final RegistActivity activity;

    RegistDialogDismissListener(RegistActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.cancel();
    }
}
