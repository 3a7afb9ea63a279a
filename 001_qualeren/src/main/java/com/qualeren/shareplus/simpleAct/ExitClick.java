/*
 * Click listener that posts an ExitTask event with payload 0 on the shared EventBus, naming the
 * bus as its source, and then finishes the SharePhotoActivity.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.support.EventBus;

class ExitClick implements View.OnClickListener {

    final SharePhotoActivity activity;

    ExitClick(final SharePhotoActivity sharePhotoActivity) {
        this.activity = sharePhotoActivity;
    }

    public void onClick(View paramView) {
        EventBus.getInstance().post(new ExitTask(this, EventBus.getInstance(), Integer.valueOf(0)));
        this.activity.finish();
    }
}
