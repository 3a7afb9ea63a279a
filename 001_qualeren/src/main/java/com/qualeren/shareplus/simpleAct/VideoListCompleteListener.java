/*
 * When any download task completes, asks VideoListActivity to refresh its photo adapter; the
 * finished task is not inspected.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.download.DownloadTask;
import qualeren.addon.download.TaskCompleteListener;

class VideoListCompleteListener extends TaskCompleteListener {
   final VideoListActivity activity;

   VideoListCompleteListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onComplete(DownloadTask task) {
      this.activity.refreshPhotoAdapter();
   }
}
