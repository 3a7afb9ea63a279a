/*
 * Records the shareqfriend statistic, shows loading and passes the lookup to a ShareQFriendThread,
 * which sends its result to the activity's handler.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.account.RecordManager;
import qualeren.addon.stat.StatReporter;

class ShareQFriendClickListener implements View.OnClickListener {
    final ShareActivity activity;
    
    ShareQFriendClickListener(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        StatReporter.recordEvent(RecordManager.getInstance().getContext(), "shareqfriend");
        activity.showLoading(-1);
        (new ShareQFriendThread(this)).start();
    }
}
