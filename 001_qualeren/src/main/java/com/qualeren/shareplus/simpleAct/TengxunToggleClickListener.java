/*
 * Click handler for the tengxun toggle view. It flips the checkbox itself when platform 2 is
 * authorized and updates the icon, and otherwise starts authorization without touching the box.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.view.View;

import qualeren.addon.cache.ShareSession;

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
            // The flip happens here, and the icon below then reads the new state: an unchecked box
            // becomes checked and shows share_tengxun_on.
            activity.tengxunCheck.setChecked(!activity.tengxunCheck.isChecked());
            if (activity.tengxunCheck.isChecked()) {
                activity.tengxunIcon.setImageResource(R.drawable.share_tengxun_on);
            } else {
                activity.tengxunIcon.setImageResource(R.drawable.share_tengxun_off);
            }
        } else {
            // Unlike TengxunCheckClickListener, the checkbox state is left as it is when
            // authorization is needed.
            ShareSession.getInstance().authorize(activity.getContainerActivity(), activity.getPackageContext(), 2);
        }
    }
}
