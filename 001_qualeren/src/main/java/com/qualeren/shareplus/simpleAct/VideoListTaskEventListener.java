/*
 * Refreshes the photo adapter of VideoListActivity on every generic download task event, without
 * reading the task.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.download.DownloadTask;
import qualeren.addon.download.TaskEventListener;

class VideoListTaskEventListener extends TaskEventListener {
   final VideoListActivity activity;

   VideoListTaskEventListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onEvent(DownloadTask task) {
      this.activity.refreshPhotoAdapter();
   }
}
