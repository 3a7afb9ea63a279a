/*
 * Forwards batch download events to SharePhotoActivity.access$1000 with only the current task; the
 * batch index and the task list are not passed on.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.download.DownloadTask;
import qualeren.addon.download.TaskBatchListener;

import java.util.ArrayList;

class SharePhotoListEventListener extends TaskBatchListener {
   final SharePhotoActivity activity;

   SharePhotoListEventListener(SharePhotoActivity activity1) {
      this.activity = activity1;
   }

   public void onBatch(DownloadTask task, int index, ArrayList tasks) {
      SharePhotoActivity.access$1000(this.activity, task);
   }
}
