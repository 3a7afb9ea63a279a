/*
 * Handler that hides the image viewer's controls when any message arrives, unless the activity is
 * already finishing; it ignores the message content.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Handler;
import android.os.Message;

class ImageSwicherHandler extends Handler {
    final ImageSwicherActivity activity;

    ImageSwicherHandler(ImageSwicherActivity paramImageSwicherActivity) {
        this.activity = paramImageSwicherActivity;
    }

    public void handleMessage(Message paramMessage) {
        if (!this.activity.isFinishing()) {
            this.activity.hideControls();
        }
    }
}
