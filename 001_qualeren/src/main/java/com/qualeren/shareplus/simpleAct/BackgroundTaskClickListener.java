/*
 * Click handler that posts a BackgroundTask to CallbackCenter and then closes the photo share
 * screen.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.ui.CallbackCenter;

class BackgroundTaskClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    BackgroundTaskClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // CallbackCenter serves both as the destination of post and as the callback owner, with
        // code 0. Posting comes before finish, so the callback is queued while the activity is
        // still alive.
        CallbackCenter.getInstance().post(new BackgroundTask(this, CallbackCenter.getInstance(), Integer.valueOf(0)));
        activity.finish();
    }
}
