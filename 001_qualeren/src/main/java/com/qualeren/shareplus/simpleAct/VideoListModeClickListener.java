/*
 * Shows alert 3 of VideoListActivity on any click; the clicked view is not checked.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class VideoListModeClickListener implements View.OnClickListener {
   final VideoListActivity activity;

   VideoListModeClickListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.showAlert(3);
   }
}
