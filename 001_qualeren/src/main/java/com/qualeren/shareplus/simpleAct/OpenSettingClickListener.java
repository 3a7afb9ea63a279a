/*
 * Click listener that opens the settings screen from the account screen through ActivityLauncher,
 * passing no extras.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import qualeren.addon.launch.ActivityLauncher;

class OpenSettingClickListener implements View.OnClickListener {
    final AccountActivity activity;

    OpenSettingClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public void onClick(View view) {
        ActivityLauncher.launchActivity(this.activity, SettingActivity.class.getName());
    }
}
