/*
 * Routes a platform result code to the matching completion step on the photo share screen.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.share.PlatformResultCallback;

class PhotoPickResultListener extends PlatformResultCallback {
    final SharePhotoActivity activity;

    PhotoPickResultListener(SharePhotoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPlatformResult(int reqCode) {
        // Code 1 goes to onAlbumPicked and code 2 to onCameraPicked. Any other code is ignored.
        if (reqCode == 1) {
            activity.onAlbumPicked();
        } else if (reqCode == 2) {
            activity.onCameraPicked();
        }
    }
}
