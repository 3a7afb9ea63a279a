/*
 * Click handler that only closes the photo share screen.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    FinishClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
