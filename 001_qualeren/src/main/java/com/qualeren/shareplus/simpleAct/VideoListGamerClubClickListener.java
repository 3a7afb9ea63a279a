/*
 * Click handler that starts GamerClubActivity from the video list and finishes the list, mirroring
 * the account screen's gamer club button.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.gesture.ActivityLauncher;

final class VideoListGamerClubClickListener implements OnClickListener
{
   final VideoListActivity activity;

   VideoListGamerClubClickListener(VideoListActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onClick(View view)
   {
      ActivityLauncher.startActivity(activity, GamerClubActivity.class.getName());
      activity.finish();
   }
}
