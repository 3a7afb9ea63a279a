package com.qualeren.shareplus.simpleAct;

import android.widget.Toast;

import net.qualeren.addon.R;

import qualeren.addon.callback2.StartIntEvent;

final class WebVideoLoginSuccessListener extends StartIntEvent
{
   final WebVideoActivity activity;

   WebVideoLoginSuccessListener(WebVideoActivity activity0)
   {
      activity = activity0;
   }

   /**
    * Reopens refUrl once and then clears it, falling back to currentUrl. Code 8193 shows the
    * registration-success toast; any other code shows the login one.
    */
   @Override
   public void onStartInt(int i)
   {
      WebVideoActivity.loadAvatar(activity);
      if(activity.refUrl != null)
      {
         activity.openUrl(activity.refUrl, true);
         activity.refUrl = null;
      }
      else
      {
         activity.openUrl(activity.currentUrl, true);
      }
      if(i == 8193)
      {
         activity.hideLoading();
         Toast.makeText(activity.getPackageContext(), R.string.login_regist_succ, Toast.LENGTH_LONG).show();
      }
      else
      {
         activity.hideLoading();
         Toast.makeText(activity.getPackageContext(), R.string.login_success, Toast.LENGTH_LONG).show();
      }
   }
}
