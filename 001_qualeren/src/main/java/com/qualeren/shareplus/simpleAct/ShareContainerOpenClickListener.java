/*
 * Opens the share screen's shareItem with MediaLauncher, passing the container activity rather
 * than the share activity itself.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.support.MediaLauncher;

class ShareContainerOpenClickListener  implements View.OnClickListener {
    final ShareActivity activity;
    
    ShareContainerOpenClickListener(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        MediaLauncher.open(activity.getContainerActivity(), activity.shareItem);
    }
}
