/*
 * Refreshes the video adapter only for upload message type 8194 and ignores every other type.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.uploadevent.UploadMessageListener;

class VideoListMessageListener extends UploadMessageListener {
   final VideoListActivity activity;

   VideoListMessageListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onMessage(int type) {
      if(type == 8194) {
         this.activity.refreshVideoAdapter();
      }

   }
}
