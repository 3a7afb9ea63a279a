/*
 * Applies a loaded avatar image to VideoListActivity.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.loader.ImageResult;

class VideoListThumbnailListener extends Callback {
   final VideoListActivity activity;

   VideoListThumbnailListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onEvent(AbstractCallback callback) {
      // Skipped once the activity is destroyed. Only result code 1 sets the bitmap on avatarView;
      // code 0 and any other code leave the current image as it is.
      if(!this.activity.destroyed) {
         if(((ImageResult)callback.getData()).getCode() == 1) {
            this.activity.avatarView.setBitmap(((ImageResult)callback.getData()).getBitmap());
         } else if(((ImageResult)callback.getData()).getCode() == 0) {
            ;
         }
      }

   }
}
