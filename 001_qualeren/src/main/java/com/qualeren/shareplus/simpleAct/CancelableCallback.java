/*
 * Dialog callback for SharePhotoActivity that acts only on confirm, where it asks the alternate
 * ShareSdk instance to close the activity's unbandTarget; cancel and third do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.ShareSdk;
import qualeren.addon.dialog2.DialogCallback;

class CancelableCallback implements DialogCallback {

    final SharePhotoActivity activity;
    CancelableCallback (final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void onCancel() {
    }

    public void onConfirm() {
        // A target of zero or below counts as unset and is skipped.
        if (this.activity.unbandTarget > 0)
            ShareSdk.getAltInstance().closeAd(this.activity.unbandTarget);
    }

    public void onThird() {
    }
}
