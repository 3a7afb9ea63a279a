/*
 * Click handler that hides the tip layout and then calls the activity's hideTip.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class HideTipClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    HideTipClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view is hidden here before hideTip runs; HideTipRunnable follows the same order.
        activity.tipLayout.setVisibility(View.GONE);
        activity.hideTip();
    }
}
