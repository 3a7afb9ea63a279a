/*
 * Sets the web video screen's avatar view from a loaded bitmap, but only while the screen is not
 * destroyed.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.util.ImageResult;

class WebVideoBitmapCallback extends Callback {
    final WebVideoActivity activity;

    WebVideoBitmapCallback(WebVideoActivity webVideoActivity) {
        this.activity = webVideoActivity;
    }

    @Override
    public void onEvent(AbstractCallback abstractCallback) {
        if (!this.activity.destroyed) {
            // Only status 1 changes the avatar, while status 0 and any other status leave the
            // current image as it is.
            if (((ImageResult) abstractCallback.getData()).getStatus() == 1) {
                this.activity.avatarView.setBitmap(((ImageResult) abstractCallback.getData()).getBitmap());
            } else if (((ImageResult) abstractCallback.getData()).getStatus() == 0) {
            }
        }
    }
}
