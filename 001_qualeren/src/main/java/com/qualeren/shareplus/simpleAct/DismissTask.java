/*
 * Runnable form of the dismiss click that hides the second tips image and shows the head tips. It
 * skips both once the activity is finishing, because it may run after the screen closes.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class DismissTask implements Runnable {

    final SharePhotoActivity activity;
    DismissTask(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void run() {
        if (!this.activity.isFinishing()) {
            this.activity.secondTipsImage.setVisibility(View.GONE);
            this.activity.showHeadTips();
        }
    }
}
