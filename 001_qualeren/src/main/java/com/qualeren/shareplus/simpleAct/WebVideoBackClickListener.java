/*
 * Closes the web video screen; when closeOnly is set, it first dispatches a WebVideoBackTask with
 * payload 0 on the shared EventBus.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.support.EventBus;

final class WebVideoBackClickListener implements OnClickListener
{
   final WebVideoActivity activity;

   WebVideoBackClickListener(WebVideoActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onClick(View view)
   {
      if(activity.closeOnly)
      {
         EventBus.getInstance().dispatch(new WebVideoBackTask(this, EventBus.getInstance(), Integer.valueOf(0)));
      }
      // Finishing happens in both cases.
      activity.finish();
   }
}
