/*
 * Dialog callback whose confirm button starts payment through the shared PayManager, while cancel
 * and the third button are ignored.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.dialog2.DialogCallback;
import qualeren.addon.pay.PayManager;

class AccountPayListener implements DialogCallback {
    final AccountActivity activity;

    AccountPayListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public void onCancel() {
    }

    public void onConfirm() {
        PayManager.getInstance().pay();
    }

    public void onThird() {
    }
}
