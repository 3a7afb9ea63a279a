/*
 * Handler that resets the SharePhotoActivity's failed state on every message, ignoring the
 * message's what value and contents.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Handler;
import android.os.Message;

class ReloadHandler extends Handler {

    final SharePhotoActivity activity;
    ReloadHandler(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void handleMessage(Message paramMessage) {
        this.activity.resetFailedState();
    }
}
