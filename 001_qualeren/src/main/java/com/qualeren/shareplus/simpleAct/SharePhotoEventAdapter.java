/*
 * Forwards each download task completion to SharePhotoActivity.access$1000, the same entry point
 * the progress, step, batch and status listeners use.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.download.DownloadTask;
import qualeren.addon.download.TaskCompleteListener;

class SharePhotoEventAdapter extends TaskCompleteListener {
   final SharePhotoActivity activity;

   SharePhotoEventAdapter(SharePhotoActivity activity1) {
      this.activity = activity1;
   }

   public void onComplete(DownloadTask task) {
      SharePhotoActivity.access$1000(this.activity, task);
   }
}
