/*
 * When run, hides the list's loading view and then shows the share-support tip.
 */
package com.qualeren.shareplus.simpleAct;

class VideoListRefreshTask implements Runnable {
   final VideoListActivity activity;

   VideoListRefreshTask(VideoListActivity activity1) {
      this.activity = activity1;
   }

   public void run() {
      this.activity.hideLoading();
      this.activity.showShareSupportTip();
   }
}
