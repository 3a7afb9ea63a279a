/*
 * Click handler that leaves the web video screen for AccountActivity, finishing the web screen so
 * back does not return to it.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.gesture.ActivityLauncher;

final class WebVideoAccountClickListener implements OnClickListener
{
   final WebVideoActivity activity;

   WebVideoAccountClickListener(WebVideoActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onClick(View view)
   {
      ActivityLauncher.startActivity(activity, AccountActivity.class.getName());
      activity.finish();
   }
}
