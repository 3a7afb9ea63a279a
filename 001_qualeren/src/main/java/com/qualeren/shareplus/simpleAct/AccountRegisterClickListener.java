/*
 * Starts automatic registration from the account screen, showing the registration loading text
 * first.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import net.qualeren.addon.R;

import qualeren.addon.account.AccountManager;

final class AccountRegisterClickListener implements OnClickListener
{
   final AccountActivity activity;

   AccountRegisterClickListener(AccountActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onClick(View view)
   {
      activity.showLoading(R.string.login_regist_loading);
      // The flag is set before registration starts, and autoRegister gets the application context
      // rather than the activity.
      activity.loggingIn = true;
      AccountManager.getInstance().autoRegister(activity.getApplicationContext());
   }
}
