/*
 * Records the clickqzone statistic, shows loading with -1 and starts a SinaShareThread that is
 * given this listener.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.account.RecordManager;
import qualeren.addon.stat.StatReporter;

class ShareQzoneClickListener implements View.OnClickListener {
    final ShareActivity activity;
    
    ShareQzoneClickListener(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        StatReporter.recordEvent(RecordManager.getInstance().getContext(), "clickqzone");
        activity.showLoading(-1);
        (new SinaShareThread(this)).start();
    }
}
