/*
 * Click handler for platform 1. If the platform is already authorized, it records the platform and
 * shows alert 10; otherwise it starts authorization.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.ShareSession;

class SharePlatformOneLoginListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    SharePlatformOneLoginListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Platform state is reloaded and redrawn before the authorization check, so the check sees
        // current session data.
        activity.reloadPlatforms();
        activity.refreshPlatforms();
        // The early return keeps an authorized platform from being authorized again.
        // pendingPlatform is what ReleasePlatformCallback.onConfirm logs out.
        if (ShareSession.getInstance().isAuthorized(1)) {
            activity.pendingPlatform = 1;
            activity.showAlert(10);
            return;
        }
        // Uses both the container activity and the package context supplied by the activity.
        ShareSession.getInstance().authorize(activity.getContainerActivity(), activity.getPackageContext(), 1);
    }
}
