/*
 * Handles a failed registration by hiding loading, restoring the account field to the current
 * account and showing alert 4 with a failure message.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback2.StopIntEvent;
import qualeren.addon.account.AccountManager;

import net.qualeren.addon.R;

class RegistErrorCallback extends StopIntEvent {
    final RegistActivity activity;
    
    RegistErrorCallback(RegistActivity act) {
        activity = act;
    }

    @Override
    public void onStopInt(int error) {
        activity.hideLoading();
        activity.accountEdit.setText(AccountManager.getInstance().getAccount());
        // Error 2053 selects regist_faile2; every other code gets regist_faile1.
        if (error == 2053) {
            activity.failedMsg = R.string.regist_faile2;
        } else {
            activity.failedMsg = R.string.regist_faile1;
        }
        activity.showAlert(4);
    }
}
