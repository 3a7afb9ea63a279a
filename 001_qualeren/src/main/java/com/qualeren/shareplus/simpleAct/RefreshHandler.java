/*
 * Handler that refreshes the platform display on the photo share screen for each message it
 * receives.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
    final SharePhotoActivity activity;

    RefreshHandler(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message what and contents are ignored, so every message triggers the same refresh.
        activity.refreshPlatforms();
    }
}
