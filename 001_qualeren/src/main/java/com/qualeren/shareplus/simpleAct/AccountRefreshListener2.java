/*
 * Dialog callback that calls the account screen's openPwdModify on confirm and ignores cancel and
 * the third button.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.dialog2.DialogCallback;

class AccountRefreshListener2 implements DialogCallback {
    final AccountActivity activity;

    AccountRefreshListener2(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public void onCancel() {
    }

    public void onConfirm() {
        this.activity.openPwdModify();
    }

    public void onThird() {
    }
}
