/*
 * Click handler that opens the album on the photo share screen. It does so only when
 * AppShareHelper reports its app installed for the session context, and otherwise shows alert 9.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.thirdparty.AppShareHelper;

class AlbumCheckClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    AlbumCheckClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the ShareSession singleton, not from the clicked view or the
        // activity.
        if (AppShareHelper.getInstance().isInstalled(ShareSession.getInstance().getContext())) {
            activity.openAlbum();
        } else {
            activity.showAlert(9);
        }
    }
}
