/*
 * On a recorder error, only the loading indicator is hidden. The error code and message are
 * ignored.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.RecordErrorListener;

class ClipErrorListener implements RecordErrorListener {
    final EditeActivity2 activity;

    ClipErrorListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        activity.hideLoading();
    }
}
