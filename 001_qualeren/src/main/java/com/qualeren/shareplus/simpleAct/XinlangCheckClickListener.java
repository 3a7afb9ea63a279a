/*
 * Click handler for the xinlang checkbox. It refreshes platform state and, if platform 1 is
 * authorized, sets the icon to match the current checked state. If not, it starts authorization
 * and clears the box.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.view.View;

import qualeren.addon.cache.ShareSession;

class XinlangCheckClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    XinlangCheckClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reloadPlatforms();
        activity.refreshPlatforms();
        // The box state is only read here, so the icon mirrors it without changing it.
        if (ShareSession.getInstance().isAuthorized(1)) {
            if (activity.xinlangCheck.isChecked()) {
                activity.xinlangIcon.setImageResource(R.drawable.share_xinlang_on);
            } else {
                activity.xinlangIcon.setImageResource(R.drawable.share_xinlang_off);
            }
        } else {
            // Clearing the box after authorization starts keeps bit 1 out of shareFlags in
            // ShareSubmitClickListener until the platform is authorized.
            ShareSession.getInstance().authorize(activity.getContainerActivity(), activity.getPackageContext(), 1);
            activity.xinlangCheck.setChecked(false);
        }
    }
}
