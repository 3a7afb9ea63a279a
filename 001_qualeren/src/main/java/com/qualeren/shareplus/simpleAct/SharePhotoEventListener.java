/*
 * Passes every download progress report to SharePhotoActivity.access$1000 together with the owning
 * activity, without reading the task itself.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.download.DownloadTask;
import qualeren.addon.download.TaskProgressListener;

class SharePhotoEventListener extends TaskProgressListener {
   final SharePhotoActivity activity;

   SharePhotoEventListener(SharePhotoActivity activity1) {
      this.activity = activity1;
   }

   public void onProgress(DownloadTask task) {
      SharePhotoActivity.access$1000(this.activity, task);
   }
}
