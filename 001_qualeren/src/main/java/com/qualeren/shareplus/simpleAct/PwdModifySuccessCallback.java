/*
 * On a successful password change, shows the success alert while the activity is locked, then
 * refreshes the login.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback2.ResetVoidEvent;
import qualeren.addon.account.AccountManager;

import net.qualeren.addon.R;

class PwdModifySuccessCallback extends ResetVoidEvent {
    final PwdModifyActivity activity;
    
    PwdModifySuccessCallback(PwdModifyActivity act) {
        activity = act;
    }

    @Override
    public void onResetVoid() {
        if (activity.locked) {
            activity.hideLoading();
            activity.successMsg = R.string.psw_success;
            activity.showAlert(1);
        }
        // Runs whether or not the activity is locked, with null as the second argument.
        AccountManager.getInstance().refreshLogin(
                activity.getApplicationContext(), null);
    }
}
