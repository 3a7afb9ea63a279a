/*
 * Routes a platform callback code to album or camera picking. Afterwards it starts the upload if
 * one was already requested.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.share.PlatformCallback;

class PhotoSelectionListener extends PlatformCallback {
    final SharePhotoActivity activity;

    PhotoSelectionListener(SharePhotoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPlatform(int reqCode) {
        if (reqCode == 1) {
            activity.pickFromAlbum();
        } else if (reqCode == 2) {
            activity.pickFromCamera();
        }
        // Checked after any code, even unknown ones, so a pending request from
        // ForceShareClickListener always leads to startUpload here.
        if (activity.uploadRequested) {
            activity.startUpload();
        }
    }
}
