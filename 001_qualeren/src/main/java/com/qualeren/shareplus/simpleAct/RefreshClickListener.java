/*
 * Click handler that asks the photo share screen to reload its platforms.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    RefreshClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reloadPlatforms();
    }
}
