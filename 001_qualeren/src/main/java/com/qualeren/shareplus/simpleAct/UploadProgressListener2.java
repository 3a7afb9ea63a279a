/*
 * Upload progress listener that turns the percent done on the current item into overall
 * progress-bar and count-text values.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.RecordController;
import qualeren.addon.poll.TokenIntIntPollEvent;
import qualeren.addon.publish.UploadItem;

class UploadProgressListener2 extends TokenIntIntPollEvent {
    final SharePhotoActivity activity;

    UploadProgressListener2(final SharePhotoActivity sharePhotoActivity) {
        this.activity = sharePhotoActivity;
    }

    public void onTokenIntInt(UploadItem paramUploadItem, int paramInt1, int paramInt2) {
        // Worked example: with progressScale 20, five images, three tasks left and percent 50, the
        // done count is 2, the bar is 10 + 40 = 50 and the text reads 2/5; a negative done count
        // is clamped to 0.
        float f = this.activity.progressScale * paramInt1 / 100.0F;
        int j = this.activity.imageNames.size() - RecordController.getAuxInstance().getTasks().size();
        int k = j;
        if (j < 0)
            k = 0;
        j = (int) (f + this.activity.progressScale * k);
        this.activity.progressBar.setProgress(j);
        this.activity.progressText.setText(String.valueOf(k) + "/" + String.valueOf(this.activity.imageNames.size()));
    }
}
