/*
 * When an upload task syncs, refreshes the whole video adapter of VideoListActivity; the task
 * itself is not examined.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.upload.UploadTask;
import qualeren.addon.uploadevent.UploadSyncListener;

class VideoListSyncListener extends UploadSyncListener {
   final VideoListActivity activity;

   VideoListSyncListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onSync(UploadTask uploadTask) {
      this.activity.refreshVideoAdapter();
   }
}
