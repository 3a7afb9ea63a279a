/*
 * Dialog callback whose confirm button starts a login through the shared PayManager, while cancel
 * and the third button do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.dialog2.DialogCallback;
import qualeren.addon.pay.PayManager;

class AccountLoginListener2 implements DialogCallback {
    final AccountActivity activity;

    AccountLoginListener2(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public void onCancel() {
    }

    public void onConfirm() {
        PayManager.getInstance().login();
    }

    public void onThird() {
    }
}
