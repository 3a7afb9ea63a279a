/*
 * Confirm handler that logs out the platform stored in pendingPlatform on the photo share screen;
 * cancel and third do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.dialog2.DialogCallback;

class ReleasePlatformCallback implements DialogCallback {
    final SharePhotoActivity activity;

    ReleasePlatformCallback(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The login listeners set pendingPlatform to 1 or 2 before showing alert 10. A value of 0
        // or below skips the logout.
        if (activity.pendingPlatform > 0) {
            ShareSession.getInstance().logout(activity.pendingPlatform);
        }
    }

    @Override
    public void onThird() {
    }

    @Override
    public void onCancel() {
    }
}
