/*
 * Click handler that closes the current dialog and launches WebVideoActivity with a start URL. It
 * also passes a window-flag array that requests hardware acceleration.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import qualeren.addon.launch.ActivityLauncher;

class OpenWebVideoClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;
    final String url;

    OpenWebVideoClickListener(SharePhotoActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Cancelled first, so the dialog is gone before the new activity starts.
        activity.alertDialog.cancel();
        Bundle args = new Bundle();
        args.putString("startUrl", this.url);
        // The array holds a single entry, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
        // under the key window_flag_array.
        args.putIntArray("window_flag_array", new int[]{WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED});
        ActivityLauncher.launchActivityWithExtras(activity, WebVideoActivity.class.getName(), args);
    }
}
