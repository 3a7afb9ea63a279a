/*
 * Click handler for the tengxun checkbox. It refreshes platform state and, if platform 2 is
 * authorized, sets the icon to match the box's current checked state. If not, it starts
 * authorization and forces the box off.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.view.View;

import qualeren.addon.cache.ShareSession;

class TengxunCheckClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    TengxunCheckClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reload and refresh run before the check, so authorization reflects the latest session.
        activity.reloadPlatforms();
        activity.refreshPlatforms();
        // The checked state is read, not flipped, so the icon follows whatever state the box
        // already holds.
        if (ShareSession.getInstance().isAuthorized(2)) {
            if (activity.tengxunCheck.isChecked()) {
                activity.tengxunIcon.setImageResource(R.drawable.share_tengxun_on);
            } else {
                activity.tengxunIcon.setImageResource(R.drawable.share_tengxun_off);
            }
        } else {
            // The box is unchecked after authorization starts, so an unauthorized platform cannot
            // stay selected for ShareSubmitClickListener.
            ShareSession.getInstance().authorize(activity.getContainerActivity(), activity.getPackageContext(), 2);
            activity.tengxunCheck.setChecked(false);
        }
    }
}
