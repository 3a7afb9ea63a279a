/*
 * Click listener that opens the login screen from the account screen through ActivityLauncher,
 * with no extras and no result request.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import qualeren.addon.launch.ActivityLauncher;

class OpenLoginClickListener implements View.OnClickListener {
    final AccountActivity activity;

    OpenLoginClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public void onClick(View view) {
        ActivityLauncher.launchActivity(this.activity, LoginActivity.class.getName());
    }
}
