/*
 * Completion callback that hides the BandEmailActivity's loading indicator and finishes that
 * activity.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.VoidCallback;

class BandEmailCallback extends VoidCallback {

    BandEmailCallback(BandEmailActivity bandEmailActivity) {
        activity = bandEmailActivity;
    }

    @Override
    public void onVoid() {
        // If locked is false, nothing happens and the screen stays open.
        if (activity.locked) {
            activity.hideLoading();
            activity.finishActivity();
        }
    }

    final BandEmailActivity activity;
}
