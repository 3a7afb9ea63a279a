/*
 * Click handler that marks an upload as requested and starts it at once.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class ForceShareClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    ForceShareClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Setting the flag first also makes PhotoSelectionListener start an upload after each
        // later album or camera pick.
        activity.uploadRequested = true;
        activity.startUpload();
    }
}
