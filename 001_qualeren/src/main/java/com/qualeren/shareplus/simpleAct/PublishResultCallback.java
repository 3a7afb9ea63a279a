/*
 * Handles the photo publish result. On success, each returned file name starts a task with the
 * activity's upload config, then the item is registered and SharePhotoActivity opens with the
 * title and intro. A failed publish shows the unknown-error red tip.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.RecordController;
import qualeren.addon.account.ShareSdk;
import qualeren.addon.gesture.ActivityLauncher;
import qualeren.addon.publish3.PublishCallback;

import net.qualeren.addon.R;

import java.util.ArrayList;

class PublishResultCallback implements PublishCallback {
    final EditePhotoActivity activity;

    PublishResultCallback(EditePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, ArrayList exs) {
        activity.hideLoading();
        if (success) {
            // Existing tasks are cleared first so only this publish's files are queued.
            RecordController.getAuxInstance().clearTasks();
            for (Object item : exs) {
                String fileName = (String) item;
                int error = RecordController.getAuxInstance().startRecording(fileName, activity.uploadConfig);
                // The first non-zero code returns at once, so later files are not started and the
                // share screen does not open. Code 2051 shows the not-logged-in tip; any other
                // code shows the unknown tip.
                if (error != 0) {
                    if (error == 2051) {
                        activity.redTips.show(R.string.aipaipublisher_tips_unlogin, 2000);
                    } else {
                        activity.redTips.show(R.string.aipaipublisher_tips_unknow, 2000);
                    }
                    return;
                }
            }
            ShareSdk.getAltInstance().syncFiles();
            // The same title and intro text go to addItem and into extras for the share screen.
            ShareSdk.getAltInstance().addItem(activity.draftId, activity.titleInput.getText(), activity.introInput.getText(), 1048576);
            activity.extras.putString("title", activity.titleInput.getText());
            activity.extras.putString("intro", activity.introInput.getText());
            ActivityLauncher.startActivityWithExtras(activity, SharePhotoActivity.class.getName(), activity.extras);
            activity.finish();
            return;
        }

        activity.redTips.show(R.string.aipaipublisher_tips_unknow, 2000);
    }
}
