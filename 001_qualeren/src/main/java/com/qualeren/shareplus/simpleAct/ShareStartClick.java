/*
 * Click listener that sets shareRunning on the SharePhotoActivity before calling retryShare, so
 * the flag is already true inside that call.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class ShareStartClick implements View.OnClickListener {

    final SharePhotoActivity activity;

    ShareStartClick(final SharePhotoActivity sharePhotoActivity) {
        this.activity = sharePhotoActivity;
    }

    public void onClick(View paramView) {
        this.activity.shareRunning = true;
        this.activity.retryShare();
    }
}
