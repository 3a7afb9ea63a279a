/*
 * Click handler that opens storage when QqShareHelper reports its app installed for the session
 * context, and otherwise shows alert 11.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.share.QqShareHelper;

class StorageCheckClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    StorageCheckClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (QqShareHelper.getInstance().isQqInstalled(ShareSession.getInstance().getContext())) {
            activity.openStorage();
        } else {
            activity.showAlert(11);
        }
    }
}
