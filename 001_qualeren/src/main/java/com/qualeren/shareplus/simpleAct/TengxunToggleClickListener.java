package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.resources.DrawableIds;

/**
 * Flips the tengxun checkbox and swaps its icon to match; while platform 2 is unauthorized the
 * click starts authorization and leaves the checkbox unchanged.
 */
class TengxunToggleClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    TengxunToggleClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reloadPlatforms();
        activity.refreshPlatforms();
        if (ShareSession.getInstance().isAuthorized(2)) {
            activity.tengxunCheck.setChecked(!activity.tengxunCheck.isChecked());
            if (activity.tengxunCheck.isChecked()) {
                activity.tengxunIcon.setImageResource(DrawableIds.share_tengxun_on);
            } else {
                activity.tengxunIcon.setImageResource(DrawableIds.share_tengxun_off);
            }
        } else {
            ShareSession.getInstance().authorize(activity.getContainerActivity(), activity.getPackageContext(), 2);
        }
    }
}
