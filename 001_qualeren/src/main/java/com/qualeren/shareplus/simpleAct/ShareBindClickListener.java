/*
 * Starts or removes the main RecordController task for the share screen's media, depending on
 * connectivity and Wi-Fi. With no connection, alert 6 is shown.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.account.RecordController;
import qualeren.addon.publish.UploadItem;
import qualeren.addon.util.NetworkUtil;

import java.util.Iterator;

class ShareBindClickListener  implements View.OnClickListener {
    final ShareActivity activity;
    
    ShareBindClickListener(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtil.isConnected(activity)) {
            Iterator it = RecordController.getMainInstance()
                    .getTasks().iterator();
            while (it.hasNext()) {
                UploadItem ui = (UploadItem) it.next();
                // Only the first task whose bid equals mediaId is handled. A wifiOnly task is
                // removed only on Wi-Fi and shows alert 7 otherwise, and the method returns either
                // way.
                if (ui.bid.equals(activity.mediaId)) {
                    if (ui.wifiOnly) {
                        if (NetworkUtil.isWifi(activity)) {
                            RecordController.getMainInstance()
                                    .removeTask(ui);
                        } else {
                            activity.showAlert(7);
                        }
                    } else {
                        RecordController.getMainInstance()
                                .removeTask(ui);
                    }
                    return;
                }
            }
            // With no matching task, a new recording with flag true starts only on Wi-Fi; on any
            // other connection alert 7 appears.
            if (NetworkUtil.isWifi(activity)) {
                RecordController.getMainInstance().startRecording(
                        activity.mediaId, true);
            } else {
                activity.showAlert(7);
            }
        } else {
            activity.showAlert(6);
        }
    }
}
