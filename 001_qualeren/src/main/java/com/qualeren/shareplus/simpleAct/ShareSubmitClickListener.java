/*
 * Submit handler that builds a bit mask from the two platform checkboxes. It submits the share
 * when at least one bit is set and shows alert 3 otherwise.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class ShareSubmitClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    ShareSubmitClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reset on each click, so the mask reflects only the checkboxes' current state.
        activity.shareFlags = 0;
        if (activity.xinlangCheck.isChecked()) {
            activity.shareFlags |= 1;
        }
        if (activity.tengxunCheck.isChecked()) {
            activity.shareFlags |= 2;
        }
        // Example: both boxes checked give 1 | 2 = 3, one box gives 1 or 2, and none gives 0,
        // which leads to alert 3.
        if (activity.shareFlags > 0) {
            activity.submitShare();
        } else {
            activity.showAlert(3);
        }
    }
}
