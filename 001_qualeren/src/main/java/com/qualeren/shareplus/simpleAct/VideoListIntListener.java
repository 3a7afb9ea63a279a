/*
 * Passes each login error code unchanged to VideoListActivity.handleLoginError.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.LoginErrorListener;

class VideoListIntListener extends LoginErrorListener {
   final VideoListActivity activity;

   VideoListIntListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onError(int error) {
      this.activity.handleLoginError(error);
   }
}
