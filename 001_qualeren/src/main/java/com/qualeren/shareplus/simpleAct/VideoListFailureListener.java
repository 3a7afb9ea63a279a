/*
 * When an upload fails, refreshes the video adapter of VideoListActivity; the completed and total
 * counts and the rate string are not used.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.upload.UploadTask;
import qualeren.addon.uploadevent.UploadFailureListener;

class VideoListFailureListener extends UploadFailureListener {
   final VideoListActivity activity;

   VideoListFailureListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onFailure(UploadTask uploadTask, int completed, int total, String rate) {
      this.activity.refreshVideoAdapter();
   }
}
