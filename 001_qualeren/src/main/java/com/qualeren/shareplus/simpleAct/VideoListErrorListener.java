/*
 * Refreshes the photo adapter on every download status change, whatever the new status is, unlike
 * the share screen's status listener.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.download.DownloadTask;
import qualeren.addon.download.TaskStatusListener;

class VideoListErrorListener extends TaskStatusListener {
   final VideoListActivity activity;

   VideoListErrorListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onStatusChanged(DownloadTask task) {
      this.activity.refreshPhotoAdapter();
   }
}
