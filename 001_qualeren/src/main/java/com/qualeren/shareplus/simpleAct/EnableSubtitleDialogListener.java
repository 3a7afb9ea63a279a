/*
 * Confirming calls onNetworkResult with true, the counterpart of DisableSubtitleDialogListener's
 * false. The third and cancel buttons do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.dialog2.DialogCallback;

class EnableSubtitleDialogListener implements DialogCallback {
    final EditeActivity2 activity;

    EnableSubtitleDialogListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.onNetworkResult(true);
    }

    @Override
    public void onThird() {

    }

    @Override
    public void onCancel() {

    }
}
