/*
 * Rebuilds the photo list of VideoListActivity on every batch download event; the task, index and
 * task list passed in are not used.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.download.DownloadTask;
import qualeren.addon.download.TaskBatchListener;

import java.util.ArrayList;

class VideoListBatchListener extends TaskBatchListener {
   final VideoListActivity activity;

   VideoListBatchListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onBatch(DownloadTask task, int index, ArrayList tasks) {
      this.activity.refreshPhotoAdapter();
   }
}
