/*
 * Click listener that closes the SharePhotoActivity's alert dialog and opens WebVideoActivity,
 * passing the stored url under the startUrl extra.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;
import android.view.View;

import qualeren.addon.config.AppConfig;
import qualeren.addon.gesture.ActivityLauncher;

class OpenWebVideoClick implements View.OnClickListener {

    final SharePhotoActivity activity;
    final String url;
    OpenWebVideoClick(final SharePhotoActivity sharePhotoActivity,final String url){
        this.activity = sharePhotoActivity;
        this.url = url;
    }

    public void onClick(View paramView) {
        this.activity.alertDialog.cancel();
        Bundle localBundle = new Bundle();
        localBundle.putString("startUrl", this.url);
        // When AppConfig reports the window flag as disabled, a one-element window_flag_array
        // holding 16777216 is added to the extras; otherwise no array is passed.
        if (!AppConfig.isWindowFlagEnabled())
            localBundle.putIntArray("window_flag_array", new int[] { 16777216 });
         ActivityLauncher.startActivityWithExtras(this.activity, WebVideoActivity.class.getName(), localBundle);
    }
}
