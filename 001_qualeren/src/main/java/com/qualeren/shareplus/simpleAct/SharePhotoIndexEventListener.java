/*
 * Forwards each download step to SharePhotoActivity.access$1000; the step index is dropped, so
 * only the task reaches the activity.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.download.DownloadTask;
import qualeren.addon.download.TaskStepListener;

class SharePhotoIndexEventListener extends TaskStepListener {
   final SharePhotoActivity activity;

   SharePhotoIndexEventListener(SharePhotoActivity activity1) {
      this.activity = activity1;
   }

   public void onStep(DownloadTask task, int index) {
      SharePhotoActivity.access$1000(this.activity, task);
   }
}
