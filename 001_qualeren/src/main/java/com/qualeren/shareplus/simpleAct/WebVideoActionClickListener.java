/*
 * Click handler that routes the tap through the activity's onBackPressed, so it behaves like the
 * system back key.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

final class WebVideoActionClickListener implements OnClickListener
{
   final WebVideoActivity activity;

   WebVideoActionClickListener(WebVideoActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onClick(View view)
   {
      activity.onBackPressed();
   }
}
