/*
 * Confirming calls onNetworkResult with false, the mirror of EnableSubtitleDialogListener's true.
 * The third and cancel buttons do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.dialog2.DialogCallback;

class DisableSubtitleDialogListener implements DialogCallback {
    final EditeActivity2 activity;

    DisableSubtitleDialogListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.onNetworkResult(false);
    }

    @Override
    public void onThird() {

    }

    @Override
    public void onCancel() {

    }
}
