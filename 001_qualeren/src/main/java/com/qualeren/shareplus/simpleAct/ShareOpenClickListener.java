/*
 * Opens the share screen's shareItem through MediaLauncher from the container activity, the same
 * call ShareContainerOpenClickListener makes.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.support.MediaLauncher;

class ShareOpenClickListener implements View.OnClickListener {
    final ShareActivity activity;
    
    ShareOpenClickListener(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        MediaLauncher.open(activity.getContainerActivity(), activity.shareItem);
    }
}
