/*
 * Dialog callback that leaves the SharePhotoActivity's items clickable when the dialog is
 * cancelled and makes them unclickable on confirm; the third choice changes nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.dialog2.DialogCallback;

class ToggleCallback implements DialogCallback {

    final SharePhotoActivity activity;
    ToggleCallback(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void onCancel() {
        this.activity.setItemsClickable(true);
    }

    public void onConfirm() {
        this.activity.setItemsClickable(false);
    }

    public void onThird() {
    }
}
