/*
 * Refreshes the whole video adapter on each upload progress report; the task and progress value
 * are ignored, so the refresh rate follows the report rate.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.upload.UploadTask;
import qualeren.addon.uploadevent.UploadProgressListener;

class VideoListCountListener extends UploadProgressListener {
   final VideoListActivity activity;

   VideoListCountListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onProgress(UploadTask uploadTask, int progress) {
      this.activity.refreshVideoAdapter();
   }
}
