/*
 * Records the clicksina statistic. If ShareSdk reports target 1 ready, it shares to target 1;
 * otherwise it asks ShareSdk to show its screen for target 1 from the container activity.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.account.RecordManager;
import qualeren.addon.account.ShareSdk;
import qualeren.addon.stat.StatReporter;

class ShareSinaClickListener implements View.OnClickListener {
    final ShareActivity activity;
    
    ShareSinaClickListener(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        StatReporter.recordEvent(RecordManager.getInstance().getContext(), "clicksina");
        boolean flag = ShareSdk.getInstance().isAdReady(
                1);
        if (flag) {
            // With clearPending set, pendingData is dropped before sharing.
            if (activity.clearPending) {
                activity.pendingData = null;
            }
            activity.shareTo(1);
        } else {
            ShareSdk.getInstance().show(activity.getContainerActivity(),
                    activity.getPackageContext(), 1);
        }
    }
}
