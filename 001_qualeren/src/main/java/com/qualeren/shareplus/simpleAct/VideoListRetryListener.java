/*
 * When an upload task is retried, refreshes the whole video adapter of VideoListActivity; the task
 * argument is not used.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.upload.UploadTask;
import qualeren.addon.uploadevent.UploadRetryListener;

class VideoListRetryListener extends UploadRetryListener {
   final VideoListActivity activity;

   VideoListRetryListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onRetry(UploadTask uploadTask) {
      this.activity.refreshVideoAdapter();
   }
}
