/*
 * Refreshes the photo adapter of VideoListActivity on each download progress report; the task is
 * not read, so every task triggers a refresh.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.download.DownloadTask;
import qualeren.addon.download.TaskProgressListener;

class VideoListProgressListener extends TaskProgressListener {
   final VideoListActivity activity;

   VideoListProgressListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onProgress(DownloadTask task) {
      this.activity.refreshPhotoAdapter();
   }
}
