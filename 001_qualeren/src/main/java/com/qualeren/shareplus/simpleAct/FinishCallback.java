/*
 * Dialog callback whose confirm clears the auxiliary record controller's tasks, makes the
 * alternate ShareSdk sync its files, and finishes the SharePhotoActivity; cancel and third do
 * nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.RecordController;
import qualeren.addon.account.ShareSdk;
import qualeren.addon.dialog2.DialogCallback;

class FinishCallback implements DialogCallback {

    final SharePhotoActivity activity;
    FinishCallback(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }


    public void onCancel() {
    }

    public void onConfirm() {
        RecordController.getAuxInstance().clearTasks();
        ShareSdk.getAltInstance().syncFiles();
        this.activity.finish();
    }

    public void onThird() {
    }
}
