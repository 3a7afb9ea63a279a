/*
 * Closes VideoListActivity as soon as its callback fires, whatever data the callback carries.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;

class VideoListFinishListener extends Callback {
   final VideoListActivity activity;

   VideoListFinishListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onEvent(AbstractCallback callback) {
      this.activity.finish();
   }
}
