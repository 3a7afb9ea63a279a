/*
 * Puts a loaded icon into the web video screen's title bar and marks the video as a game video.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.util.ImageResult;

class WebVideoAvatarCallback extends Callback {
    final WebVideoActivity activity;

    WebVideoAvatarCallback(WebVideoActivity webVideoActivity) {
        this.activity = webVideoActivity;
    }

    @Override
    public void onEvent(AbstractCallback abstractCallback) {
        // Nothing happens once the screen is destroyed. Only status 1 acts, and isGameVideo is set
        // before updateVideoVisibility reads it.
        if (!this.activity.destroyed) {
            if (((ImageResult) abstractCallback.getData()).getStatus() == 1) {
                this.activity.titleIcon.setImageBitmap(((ImageResult) abstractCallback.getData()).getBitmap());
                this.activity.isGameVideo = true;
                this.activity.updateVideoVisibility();
            }
        }
    }
}
