/*
 * On click, joins the activity's selected paths into one string with ShareSession.encodePaths and
 * launches EditePhotoActivity with it under the "dir" extra. It then finishes the current
 * activity.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;
import android.view.View;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.launch.ActivityLauncher;

class ImageSwicherEditClickListener implements View.OnClickListener {
    final ImageSwicherActivity activity;

    ImageSwicherEditClickListener(ImageSwicherActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Bundle localBundle = new Bundle();
        ShareSession localShareSession = ShareSession.getInstance();

        localBundle.putString("dir", localShareSession.encodePaths(activity.selectedList));
        ActivityLauncher.launchActivityWithExtras(activity, EditePhotoActivity.class.getName(), localBundle);
        // Finishing after the launch takes this viewer off the back stack, so going back from the
        // editor does not return here.
        activity.finish();
    }
}
