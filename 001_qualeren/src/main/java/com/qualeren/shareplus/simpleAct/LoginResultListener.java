/*
 * Handles a login result code from the account SDK while a login started by the editing activity
 * is in progress. The host channel decides the policy. Channel 1 retries on three codes, while
 * other channels route each code to an alert, to LoginActivity with a message, or to a toast.
 * Every path except the retry hides loading and clears loginStarted.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;

import qualeren.addon.sync.KeyValueStore;
import qualeren.addon.account.AccountManager;
import qualeren.addon.account.ShareSdk;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.callback2.ReadyIntEvent;
import qualeren.addon.gesture.ActivityLauncher;

import net.qualeren.addon.R;

class LoginResultListener extends ReadyIntEvent {
    final EditeActivity2 activity;

    LoginResultListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onReadyInt(int reason) {
        // Results arriving while loginStarted is false are ignored.
        if (activity.loginStarted) {
            // In mode 1, codes 268, 267 and 266 retry login with loading shown and loginStarted
            // kept true. Any other code gives up with a toast.
            if (SdkHost.getChannel() == 1) {
                if (reason == 268 || reason == 267 || reason == 266) {
                    activity.showLoading(-1);
                    activity.loginStarted = true;
                    // The retry keeps loginStarted true, so the next result is handled here again
                    // instead of being ignored.
                    AccountManager.getInstance().login(ShareSdk.getInstance().getContext());
                } else {
                    activity.hideLoading();
                    activity.tips.show(R.string.aipaipublisher_tips_unlogin, 2000);
                    activity.loginStarted = false;
                }
            } else {
                // Code 268 shows alert type 3 instead of opening LoginActivity.
                if (reason == 268) {
                    activity.hideLoading();
                    activity.loginStarted = false;
                    activity.showAlert(3);
                } else if (reason == 267) {
                    activity.hideLoading();
                    activity.loginStarted = false;
                    Bundle bn = new Bundle();
                    // The msg extra is the only difference between the two launches: 267 sends
                    // login_msg_imsi and 266 sends login_msg_other.
                    bn.putInt("msg", R.string.login_msg_imsi);
                    KeyValueStore reader = new KeyValueStore();
                    // This forwards the bid the same way LoginLaunchClickListener does: stringBid
                    // is added only when key "b" holds a value.
                    String cid = reader.get("b");
                    if (cid != null) {
                        bn.putString("stringBid", cid);
                    }
                    // Request code 1 matches LoginLaunchClickListener's launch, so both report
                    // back with the same code.
                    ActivityLauncher.startActivityForResultWithExtras(activity, LoginActivity.class.getName(), bn, 1);
                } else if (reason == 266) {
                    activity.hideLoading();
                    activity.loginStarted = false;
                    Bundle bn = new Bundle();
                    bn.putInt("msg", R.string.login_msg_other);
                    KeyValueStore reader = new KeyValueStore();
                    String cid = reader.get("b");
                    if (cid != null) {
                        bn.putString("stringBid", cid);
                    }
                    ActivityLauncher.startActivityForResultWithExtras(activity, LoginActivity.class.getName(), bn, 1);
                } else {
                    // Any unlisted code hides loading, shows the not-logged-in toast and clears
                    // loginStarted.
                    activity.hideLoading();
                    activity.tips.show(R.string.aipaipublisher_tips_unlogin, 2000);
                    activity.loginStarted = false;
                }
            }
        }
    }
}
