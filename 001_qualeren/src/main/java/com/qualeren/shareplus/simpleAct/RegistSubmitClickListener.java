/*
 * Validates the account field, then either finishes registration or registers a new account.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.account.AccountManager;

import net.qualeren.addon.R;

class RegistSubmitClickListener implements View.OnClickListener {
    final RegistActivity activity;

    RegistSubmitClickListener(RegistActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        String cnt = activity.accountEdit.getText().toString();
        if (cnt == null || cnt.trim().length() == 0) {
            activity.accountEdit.setText("");
            activity.redTips.showMessage(R.string.regist_alert_empty, 3000);
        } else {
            // An entry equal to the current account skips registAccount and finishes directly. Any
            // other non-blank text goes to registAccount untrimmed, so " bob" does not match
            // "bob".
            if (cnt.equals(AccountManager.getInstance().getAccount())) {
                activity.finishRegist();
            } else {
                activity.registAccount(cnt);
            }
        }
    }
}
