/*
 * Opens AccountActivity through ActivityLauncher on any click; the clicked view is ignored, so
 * this can be attached to any view.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import qualeren.addon.launch.ActivityLauncher;

class VideoListAccountClickListener implements View.OnClickListener {
   final VideoListActivity activity;

   VideoListAccountClickListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      ActivityLauncher.launchActivity(this.activity, AccountActivity.class.getName());
   }
}
