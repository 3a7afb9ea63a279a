package com.qualeren.shareplus.simpleAct;

import android.view.View;

class SettingBackClickListener implements View.OnClickListener {
    final SettingActivity activity;
    
    SettingBackClickListener(SettingActivity act) {
        activity = act;
    }

    /**
     * Back handling is left to the activity's handleBack.
     */
    @Override
    public void onClick(View v) {
        activity.handleBack();
    }
}
