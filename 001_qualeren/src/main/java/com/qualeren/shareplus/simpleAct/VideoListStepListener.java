/*
 * Refreshes the photo adapter on each download step; neither the task nor the step index is read.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.download.DownloadTask;
import qualeren.addon.download.TaskStepListener;

class VideoListStepListener extends TaskStepListener {
   final VideoListActivity activity;

   VideoListStepListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onStep(DownloadTask task, int index) {
      this.activity.refreshPhotoAdapter();
   }
}
