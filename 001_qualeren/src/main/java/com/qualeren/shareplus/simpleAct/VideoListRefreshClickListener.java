/*
 * Click handler whose only action is to switch the video list to its photo tab through
 * showPhotoTab; nothing is reloaded.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

final class VideoListRefreshClickListener implements OnClickListener
{
   final VideoListActivity activity;

   VideoListRefreshClickListener(VideoListActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onClick(View view)
   {
      activity.showPhotoTab();
   }
}
