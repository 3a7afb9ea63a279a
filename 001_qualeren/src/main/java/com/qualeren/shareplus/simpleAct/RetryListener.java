/*
 * Void-poll listener that makes the SharePhotoActivity update its progress header each time the
 * poll event fires.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.poll.VoidPollEvent;

class RetryListener extends VoidPollEvent {

    final SharePhotoActivity activity;
    RetryListener(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void onVoidPoll() {
        this.activity.updateProgressHead();
    }
}
