/*
 * Receives an integer result from the addon and passes it to the account screen. It also closes a
 * pending loading indicator if the screen was waiting for a password check.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.IntCallbackB;

class AccountStateListener extends IntCallbackB {
    final AccountActivity activity;

    AccountStateListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int i) {
        // The flag is checked and cleared here, so the loading indicator is hidden at most once
        // per wait. Results that arrive with no check pending skip it.
        if (activity.waitingCheckPsw) {
            activity.hideLoading();
            activity.waitingCheckPsw = false;
        }
        // Runs for every result, whether or not a password check was pending.
        activity.showLoggedIn(i);
    }
}
