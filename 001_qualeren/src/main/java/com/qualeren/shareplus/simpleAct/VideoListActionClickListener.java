/*
 * Switches the owning VideoListActivity to its photo tab on any click, whichever view was clicked.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class VideoListActionClickListener implements View.OnClickListener {
   final VideoListActivity activity;

   VideoListActionClickListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.showPhotoTab();
   }
}
