/*
 * Runnable that hides the banner layout unless the activity is already finishing.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class HideBannerRunnable implements Runnable {
    final SharePhotoActivity activity;

    HideBannerRunnable(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The guard matters because a Runnable can run after the activity has begun finishing.
        if (!activity.isFinishing()) {
            activity.bannerLayout.setVisibility(View.GONE);
        }
    }
}
