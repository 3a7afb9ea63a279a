/*
 * Runnable that hides the tipsImage like HideViewClick, but does nothing once the
 * SharePhotoActivity is finishing, because it may run later.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class HideViewTask implements Runnable {

    final SharePhotoActivity activity;
    HideViewTask(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }


    public void run() {
        if (!this.activity.isFinishing())
            this.activity.tipsImage.setVisibility(View.GONE);
    }
}
