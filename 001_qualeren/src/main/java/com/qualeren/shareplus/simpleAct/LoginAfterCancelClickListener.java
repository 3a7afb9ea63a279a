/*
 * Closes the dialog, shows loading and starts an account login. loginStarted is set before login
 * so that LoginResultListener and LoginStateListener act on the outcome.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.account.AccountManager;
import qualeren.addon.account.ShareSdk;

class LoginAfterCancelClickListener implements View.OnClickListener {
    final EditeActivity2 activity;

    LoginAfterCancelClickListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.cancel();
        activity.showLoading(-1);
        activity.loginStarted = true;
        AccountManager.getInstance().login(ShareSdk.getInstance().getContext());
    }
}
