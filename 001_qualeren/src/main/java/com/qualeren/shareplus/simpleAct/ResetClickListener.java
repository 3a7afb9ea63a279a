/*
 * Click handler that clears the subtitle selection before calling checkPublish, so publishing
 * never starts with a subtitle selected.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final EditeActivity2 activity;

    ResetClickListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectSubtitle(-1);
        activity.checkPublish();
    }
}
