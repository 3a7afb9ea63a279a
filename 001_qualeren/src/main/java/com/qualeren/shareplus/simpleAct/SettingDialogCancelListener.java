/*
 * Click listener that cancels the settings screen's alertDialog and does nothing else.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class SettingDialogCancelListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingDialogCancelListener(SettingActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.cancel();
    }
}
