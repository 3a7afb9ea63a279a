/*
 * Hands the selected photos to the photo editor: the paths are saved through ShareSession, and the
 * returned string travels as the dir extra.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.gesture.ActivityLauncher;

final class VideoListEditPhotoClickListener implements OnClickListener
{
   final VideoListActivity activity;

   VideoListEditPhotoClickListener(VideoListActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onClick(View view)
   {
      String s = ShareSession.getInstance().savePaths(activity.selectedPhotos);
      Bundle bundle = new Bundle();
      bundle.putString("dir", s);
      ActivityLauncher.startActivityWithExtras(activity, EditePhotoActivity.class.getName(), bundle);
      // The video list finishes after launching EditePhotoActivity, so it is not left behind the
      // editor.
      activity.finish();
   }
}
