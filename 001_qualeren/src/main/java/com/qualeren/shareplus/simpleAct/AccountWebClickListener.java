/*
 * Cancels the account screen's loading dialog and then opens the site's mobile page in a browser.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.gesture.BrowserLauncher;

final class AccountWebClickListener implements OnClickListener
{
   final AccountActivity activity;

   AccountWebClickListener(AccountActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onClick(View view)
   {
      activity.loadingDialog.cancel();
      // The container activity, not this activity, is given to BrowserLauncher as the launching
      // context.
      BrowserLauncher.openUrl(activity.getContainerActivity(), "http://www.videoshare.example/?videoshareMobile=1");
   }
}
