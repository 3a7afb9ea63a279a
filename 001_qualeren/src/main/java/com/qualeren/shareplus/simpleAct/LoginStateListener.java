/*
 * Acts when a login started by the activity reports its start code. It clears the flag, hides
 * loading and calls uploadShareUrl. The argument is true only outside channel 1 and with code
 * 8193.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.callback2.StartIntEvent;

class LoginStateListener extends StartIntEvent {
    final EditeActivity2 activity;

    LoginStateListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onStartInt(int code) {
        if (activity.loginStarted) {
            activity.loginStarted = false;
            activity.hideLoading();
            if (SdkHost.getChannel() == 1) {
                activity.uploadShareUrl(false);
            } else {
                if (code == 8193) {
                    activity.uploadShareUrl(true);
                } else {
                    activity.uploadShareUrl(false);
                }
            }
        }
    }
}
