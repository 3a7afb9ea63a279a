/*
 * Cancels the account screen's alert dialog first, then opens the portal home page in a browser
 * started from the container activity.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import qualeren.addon.gesture.BrowserLauncher;

class OpenHomepageClickListener implements View.OnClickListener {
    final AccountActivity activity;

    OpenHomepageClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public void onClick(View view) {
        this.activity.alertDialog.cancel();
        BrowserLauncher.openUrl(this.activity.getContainerActivity(), "http://www.videoportal.example/?portalMobile=1");
    }
}
