/*
 * Opens the SDK index page through the account screen's openWebVideo, with the default TaskManager
 * priority as the appId part. The account screen is left open.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import qualeren.addon.cache.TaskManager;

class OpenSdkUrlClickListener implements View.OnClickListener {
    final AccountActivity activity;

    OpenSdkUrlClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public void onClick(View view) {
        // A priority of 12, for example, gives a URL ending in index_appId-12.html.
        String str = String.valueOf(TaskManager.getDefault().getPriority());
        AccountActivity accountActivity = this.activity;
        accountActivity.openWebVideo(new StringBuffer().append("http://m.videoportal.example/mobile/sdk/index_appId-").append(str).append(".html").toString());
    }
}
