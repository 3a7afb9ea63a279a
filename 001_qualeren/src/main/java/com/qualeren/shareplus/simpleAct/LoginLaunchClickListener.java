/*
 * Closes the dialog, ends any login in progress and opens LoginActivity for a result with request
 * code 1.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;
import android.view.View;

import qualeren.addon.sync.KeyValueStore;
import qualeren.addon.gesture.ActivityLauncher;

class LoginLaunchClickListener implements View.OnClickListener {
    final EditeActivity2 activity;

    LoginLaunchClickListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.cancel();
        activity.hideLoading();
        // Clearing loginStarted makes LoginResultListener and LoginStateListener ignore any
        // results that arrive late.
        activity.loginStarted = false;
        Bundle bn = new Bundle();
        KeyValueStore reader = new KeyValueStore();
        // The value stored under key "b" is forwarded as stringBid only when it is present.
        String cid = reader.get("b");
        if (cid != null) {
            bn.putString("stringBid", cid);
        }
        ActivityLauncher.startActivityForResultWithExtras(activity, LoginActivity.class.getName(), bn, 1);
    }
}
