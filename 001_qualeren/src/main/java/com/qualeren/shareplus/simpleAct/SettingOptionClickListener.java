/*
 * Click listener that opens the settings screen's alert 3 through showAlert.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class SettingOptionClickListener implements View.OnClickListener {
    final SettingActivity activity;
    
    SettingOptionClickListener(SettingActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.showAlert(3);
    }
}
