/*
 * Handler that makes the SharePhotoActivity run clearResultIfNeeded for every message, whatever
 * its what value, on the handler's looper thread.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {

    final SharePhotoActivity activity;
    ProgressHandler(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void handleMessage(Message paramMessage) {
        this.activity.clearResultIfNeeded();
    }
}
