/*
 * Passes each polled upload item to the share activity's updateUploadItem and ignores the reported
 * state value.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.publish.UploadItem;
import qualeren.addon.poll.TokenIntPollEvent;

class ShareItemCallback extends TokenIntPollEvent {
    final ShareActivity activity;
    
    ShareItemCallback(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onTokenInt(UploadItem ui, int state) {
        activity.updateUploadItem(ui);
    }
}
