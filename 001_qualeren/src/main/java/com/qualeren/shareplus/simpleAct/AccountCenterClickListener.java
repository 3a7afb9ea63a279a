/*
 * Opens the account center page for the current app level in AccountCenterActivity and then closes
 * the account screen.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.account.RecordController;
import qualeren.addon.host.AddonHost;
import qualeren.addon.gesture.ActivityLauncher;

final class AccountCenterClickListener implements OnClickListener
{
   final AccountActivity activity;

   AccountCenterClickListener(AccountActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onClick(View view)
   {
      int i = RecordController.getMainInstance().getLevel();
      // The level becomes part of the page name, so level 7 gives index_appId-7.html under the
      // mobile SDK path.
      String s = (new StringBuilder()).append("http://m.videoshare.example/mobile/sdk/index_appId-").append(String.valueOf(i)).append(".html").toString();
      Bundle bundle = new Bundle();
      bundle.putString("startUrl", s);
      // The window flag array is added only when the host reports no hardware acceleration;
      // otherwise the bundle carries just startUrl.
      if(!AddonHost.isAccelerated())
      {
         // WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
         bundle.putIntArray("window_flag_array", new int[] {16777216});
      }
      ActivityLauncher.startActivityWithExtras(activity, AccountCenterActivity.class.getName(), bundle);
      activity.finish();
   }
}
