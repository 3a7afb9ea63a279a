/*
 * Click handler for the xinlang toggle view. It flips the checkbox itself when platform 1 is
 * authorized and updates the icon, and otherwise starts authorization and leaves the box
 * unchanged.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.view.View;

import qualeren.addon.cache.ShareSession;

class XinlangToggleClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    XinlangToggleClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reloadPlatforms();
        activity.refreshPlatforms();
        if (ShareSession.getInstance().isAuthorized(1)) {
            // Flipping comes before the icon update, so the icon reads the new state: a checked
            // box becomes unchecked and shows share_xinlang_off.
            activity.xinlangCheck.setChecked(!activity.xinlangCheck.isChecked());
            if (activity.xinlangCheck.isChecked()) {
                activity.xinlangIcon.setImageResource(R.drawable.share_xinlang_on);
            } else {
                activity.xinlangIcon.setImageResource(R.drawable.share_xinlang_off);
            }
        } else {
            // The checkbox keeps its prior state here, unlike XinlangCheckClickListener, which
            // clears it.
            ShareSession.getInstance().authorize(activity.getContainerActivity(), activity.getPackageContext(), 1);
        }
    }
}
