/*
 * Click listener that opens the account screen from the web video screen through ActivityLauncher,
 * passing no extras.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import qualeren.addon.launch.ActivityLauncher;

class OpenAccountClickListener implements View.OnClickListener {
    final WebVideoActivity activity;

    OpenAccountClickListener(WebVideoActivity webVideoActivity) {
        this.activity = webVideoActivity;
    }

    public void onClick(View view) {
        ActivityLauncher.launchActivity(this.activity, AccountActivity.class.getName());
    }
}
