/*
 * On click, gathers the activity's selected photos into a new photo directory, opens
 * EditePhotoActivity with that path under "dir", then finishes the list activity.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;
import android.view.View;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.launch.ActivityLauncher;

class VideoListEditClickListener implements View.OnClickListener {
   final VideoListActivity activity;

   VideoListEditClickListener(VideoListActivity activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      Bundle bundle = new Bundle();
      String newPath = ShareSession.getPhotoSession().createPhotoDir(this.activity.selectedPhotos);
      bundle.putString("dir", newPath);
      ActivityLauncher.launchActivityWithExtras(this.activity, EditePhotoActivity.class.getName(), bundle);
      // Finishing only after the launch leaves the editor in place of the list.
      this.activity.finish();
   }
}
