/*
 * Opens the SDK index page through the owning dialog's openWebVideo, keyed by the default
 * TaskManager priority, then dismisses that dialog.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import qualeren.addon.cache.TaskManager;

class OpenSdkPageClick implements View.OnClickListener {
    final WealDialog owner;

    OpenSdkPageClick(WealDialog wealDialog) {
        this.owner = wealDialog;
    }

    public void onClick(View view) {
        // A priority of 7, for example, gives a URL ending in index_appId-7.html.
        String str = String.valueOf(TaskManager.getDefault().getPriority());
        WealDialog wealDialog = this.owner;
        wealDialog.openWebVideo(new StringBuffer().append("http://m.videoportal.example/mobile/sdk/index_appId-").append(str).append(".html").toString());
        this.owner.dismiss();
    }
}
