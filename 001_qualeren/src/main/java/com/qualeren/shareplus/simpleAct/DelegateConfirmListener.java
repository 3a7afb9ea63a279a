/*
 * Dialog callback whose confirm button starts the activity's network check. The third and cancel
 * buttons do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.dialog2.DialogCallback;

class DelegateConfirmListener implements DialogCallback {
    final EditeActivity2 activity;

    DelegateConfirmListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.checkNetwork(activity);
    }

    @Override
    public void onThird() {

    }

    @Override
    public void onCancel() {

    }
}
