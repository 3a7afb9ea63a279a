/*
 * Click listener that starts the login screen from the account screen, with the same behavior as
 * OpenLoginClickListener.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import qualeren.addon.launch.ActivityLauncher;

class OpenLoginActionClickListener implements View.OnClickListener {
    final AccountActivity activity;

    OpenLoginActionClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public void onClick(View view) {
        ActivityLauncher.launchActivity(this.activity, LoginActivity.class.getName());
    }
}
