/*
 * Redraws the video list when an upload task's state changes.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.upload.UploadTask;
import qualeren.addon.uploadevent.UploadStateListener;

class VideoListAdapterRefreshListener extends UploadStateListener {
   final VideoListActivity activity;

   VideoListAdapterRefreshListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onStateChanged(UploadTask uploadTask, int state, int type) {
      // Redraws only while an adapter exists and has a selected view; the task, state and type are
      // never read.
      if(this.activity.videoAdapter != null && this.activity.videoAdapter.getSelectedView() != null) {
         this.activity.videoAdapter.notifyDataSetChanged();
      }

   }
}
