package com.qualeren.shareplus.simpleAct;

import qualeren.addon.share.PlatformCallback;

/**
 * Any platform message, whatever its type, refreshes the bind status.
 */
class AccountRefreshListener extends PlatformCallback {
    final AccountActivity activity;

    AccountRefreshListener(AccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPlatform(int messageType) {
        activity.updateBindStatus();
    }
}
