/*
 * Forwards a media event from the addon to the account screen so it re-reads its bind status,
 * whatever message type arrives.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.IntMediaEvent2;

class AccountRefreshListener extends IntMediaEvent2 {
    /**
     * The screen whose bind status is refreshed on each event.
     */
    final AccountActivity activity;

    AccountRefreshListener(AccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onIntMedia2(int messageType) {
        // The message type is not checked, so every event triggers the same refresh.
        activity.updateBindStatus();
    }
}
