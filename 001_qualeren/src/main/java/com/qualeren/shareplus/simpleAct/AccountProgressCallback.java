/*
 * Relays a start result to AccountActivity, first hiding its loading indicator if progressShown is
 * set and clearing that flag so the indicator is hidden only once.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback2.StartIntEvent;

class AccountProgressCallback extends StartIntEvent {
    final AccountActivity activity;
    
    AccountProgressCallback(AccountActivity act) {
        activity = act;
    }

    @Override
    public void onStartInt(int success) {
        if (activity.progressShown) {
            activity.hideLoading();
            activity.progressShown = false;
        }
        activity.handleResult(success);
    }
}
