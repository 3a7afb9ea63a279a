/*
 * On confirm, the draft directory is deleted in the background and a "delvideo" statistics event
 * is recorded with the application context. The other two buttons are ignored.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.dialog2.DialogCallback;
import qualeren.addon.media3.Draft;
import qualeren.addon.stat.StatReporter;

class DeleteVideoLogListener implements DialogCallback {
    final EditeActivity2 activity;

    DeleteVideoLogListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Draft.deleteInBackground(activity.draftDir, 0, true);
        StatReporter.recordEvent(activity.getApplicationContext(), "delvideo");
    }

    @Override
    public void onThird() {

    }

    @Override
    public void onCancel() {

    }
}
