/*
 * Completes the upload step of registration. After a successful publish, each returned id is
 * submitted to the auxiliary RecordController with the activity's uploadTag. If all submissions
 * return 0, files are synced, an item is added and SharePhotoActivity opens with dir, title and
 * intro, then this activity finishes. Any failure shows alert 1 with the unknown-error tip.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;

import qualeren.addon.gesture.ActivityLauncher;
import qualeren.addon.account.RecordController;
import qualeren.addon.account.ShareSdk;
import qualeren.addon.publish3.PublishCallback;

import net.qualeren.addon.R;

import java.util.ArrayList;
import java.util.Iterator;

class RegistUploadCallback implements PublishCallback {
    final RegistActivity activity;
    
    RegistUploadCallback(RegistActivity act) {
        activity = act;
    }

    @Override
    public void onResult(boolean flag, ArrayList arrayList) {
        activity.hideLoading();
        if (flag) {
            // Existing auxiliary tasks are cleared before this batch is submitted.
            RecordController.getAuxInstance().clearTasks();
            Iterator<String> it = arrayList.iterator();
            int res = 0;
            // stop at the first file that could not be submitted
            while (it.hasNext()) {
                String id = it.next();
                res = RecordController.getAuxInstance().submit(id, activity.uploadTag);
                if (res != 0) {
                    break;
                }
            }
            // An empty list leaves res at 0 and takes the success path. With ids a, b and c where
            // b returns nonzero, c is never submitted and the alert is shown.
            if (res == 0) {
                ShareSdk.getAltInstance().syncFiles();
                ShareSdk.getAltInstance().addItem(
                        activity.dir, activity.title, activity.intro,
                        1048576);
                Bundle bundle = new Bundle();
                bundle.putString("dir", activity.dir);
                bundle.putString("title", activity.title);
                bundle.putString("intro", activity.intro);
                ActivityLauncher.startActivityWithExtras(activity, SharePhotoActivity.class.getName(), bundle);
                activity.finish();
            } else {
                activity.successMsg = R.string.aipaipublisher_tips_unknow;
                activity.showAlert(1);
            }
        } else {
            activity.successMsg = R.string.aipaipublisher_tips_unknow;
            activity.showAlert(1);
        }
    }
}
