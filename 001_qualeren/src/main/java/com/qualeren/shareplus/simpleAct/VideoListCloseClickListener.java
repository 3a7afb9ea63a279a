/*
 * Click handler that closes the video list by finishing its activity; no state is saved and no
 * other screen is started.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

final class VideoListCloseClickListener implements OnClickListener
{
   final VideoListActivity activity;

   VideoListCloseClickListener(VideoListActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onClick(View view)
   {
      activity.finish();
   }
}
