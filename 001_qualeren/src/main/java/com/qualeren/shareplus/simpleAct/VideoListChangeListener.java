/*
 * Refreshes the video adapter of VideoListActivity whenever an upload task changes, without
 * looking at which task it was.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.upload.UploadTask;
import qualeren.addon.uploadevent.UploadChangeListener;

class VideoListChangeListener extends UploadChangeListener {
   final VideoListActivity activity;

   VideoListChangeListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onChange(UploadTask uploadTask) {
      this.activity.refreshVideoAdapter();
   }
}
