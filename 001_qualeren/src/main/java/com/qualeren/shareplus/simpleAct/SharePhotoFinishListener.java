/*
 * Asks the owning SharePhotoActivity to refresh its upload state each time the upload side signals
 * a refresh.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.uploadevent.UploadRefreshListener;

class SharePhotoFinishListener extends UploadRefreshListener {
   final SharePhotoActivity activity;

   SharePhotoFinishListener(SharePhotoActivity activity1) {
      this.activity = activity1;
   }

   public void onRefresh() {
      this.activity.refreshUploadState();
   }
}
