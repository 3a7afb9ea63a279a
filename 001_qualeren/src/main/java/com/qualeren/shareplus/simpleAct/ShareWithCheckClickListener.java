/*
 * Click handler that opens the share-with screen only if AppShareHelper reports its app installed
 * for the session context, and otherwise shows alert 9.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.thirdparty.AppShareHelper;

class ShareWithCheckClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    ShareWithCheckClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppShareHelper.getInstance().isInstalled(ShareSession.getInstance().getContext())) {
            activity.openShareWith();
        } else {
            activity.showAlert(9);
        }
    }
}
