/*
 * Cancels the settings alertDialog when clicked, the same call SettingDialogCancelListener makes.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class SettingDialogDismissListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingDialogDismissListener(SettingActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.cancel();
    }
}
