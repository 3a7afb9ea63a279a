package com.qualeren.shareplus.simpleAct;

import qualeren.addon.user.LoginCallback;

class AccountStateListener extends LoginCallback {
    final AccountActivity activity;

    AccountStateListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin(int i) {
        // Only a pending password check dismisses the waiting view; clearing the flag keeps it to
        // once.
        if (activity.waitingCheckPsw) {
            activity.dismissWaiting();
            activity.waitingCheckPsw = false;
        }
        activity.showLoggedIn(i);
    }
}
