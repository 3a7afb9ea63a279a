/*
 * On each upload update, asks VideoListActivity to refresh its video adapter, whichever task was
 * updated.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.upload.UploadTask;
import qualeren.addon.uploadevent.UploadUpdateListener;

class VideoListUpdateListener extends UploadUpdateListener {
   final VideoListActivity activity;

   VideoListUpdateListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onUpdate(UploadTask uploadTask) {
      this.activity.refreshVideoAdapter();
   }
}
