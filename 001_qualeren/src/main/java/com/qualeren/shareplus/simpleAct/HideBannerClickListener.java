/*
 * Click handler that hides the banner layout at once, with no lifecycle check.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class HideBannerClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    HideBannerClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bannerLayout.setVisibility(View.GONE);
    }
}
