/*
 * For any download status except 1048576, updates the share screen for the task, then shows and
 * enables the share button, marks taskDone and starts a SharePhotoDelayThread.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.download.DownloadTask;
import qualeren.addon.download.TaskStatusListener;

class SharePhotoStatusListener extends TaskStatusListener {
   final SharePhotoActivity activity;

   SharePhotoStatusListener(SharePhotoActivity activity1) {
      this.activity = activity1;
   }

   public void onStatusChanged(DownloadTask task) {
      // Each qualifying call starts its own delay thread, so repeated status changes post repeated
      // messages.
      if (task.getStatus() != 1048576) {
         SharePhotoActivity.access$1000(this.activity, task);
         // 0 is View.VISIBLE.
         this.activity.shareButton.setVisibility(0);
         this.activity.shareButton.setEnabled(true);
         SharePhotoActivity.access$1100(this.activity, true);
         this.activity.taskDone = true;
         (new SharePhotoDelayThread(this)).start();
      }
   }
}
