/*
 * Click handler that starts LoginActivity over the account screen; unlike the other navigation
 * handlers here, it leaves the account screen running.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.gesture.ActivityLauncher;

final class AccountLoginJumpClickListener implements OnClickListener
{
   final AccountActivity activity;

   AccountLoginJumpClickListener(AccountActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onClick(View view)
   {
      ActivityLauncher.startActivity(activity, LoginActivity.class.getName());
   }
}
