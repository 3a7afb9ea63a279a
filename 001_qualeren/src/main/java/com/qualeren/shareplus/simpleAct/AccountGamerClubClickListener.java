/*
 * Click handler that starts GamerClubActivity from the account screen and then finishes the
 * account screen, so back does not return to it.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.gesture.ActivityLauncher;

final class AccountGamerClubClickListener implements OnClickListener
{
   final AccountActivity activity;

   AccountGamerClubClickListener(AccountActivity activity0)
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
