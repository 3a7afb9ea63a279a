/*
 * Click handler that shows alert 3 on the video list; what that alert says is decided by
 * showAlert.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

final class VideoListTabClickListener implements OnClickListener
{
   final VideoListActivity activity;

   VideoListTabClickListener(VideoListActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onClick(View view)
   {
      activity.showAlert(3);
   }
}
