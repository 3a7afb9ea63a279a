/*
 * Handles login result codes on the web video screen. Generic failures hide loading and show a
 * toast, code 268 retries by automatic registration, and 266 and 267 open LoginActivity for a
 * result with a message and any stored bid.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;
import android.widget.Toast;

import net.qualeren.addon.R;

import qualeren.addon.account.AccountManager;
import qualeren.addon.gesture.ActivityLauncher;
import qualeren.addon.callback2.ReadyIntEvent;
import qualeren.addon.prefs.PreferenceStore;

final class WebVideoLoginFailureListener extends ReadyIntEvent
{
   final WebVideoActivity activity;

   WebVideoLoginFailureListener(WebVideoActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onReadyInt(int i)
   {
      // Order matters: 266, 267 and 268 all have bit 256 set and bit 512 clear, so they are tested
      // before the bit-256 check. Any code with bit 512 set, such as 768, takes this branch first.
      if((i & 512) == 512)
      {
         activity.hideLoading();
         Toast.makeText(activity.getPackageContext(), R.string.login_regist_failse, Toast.LENGTH_LONG).show();
      }
      else if(i == 268)
      {
         // This branch keeps the loading view shown and starts automatic registration with the
         // application context.
         Toast.makeText(activity.getPackageContext(), R.string.login_regist_loading, Toast.LENGTH_SHORT).show();
         AccountManager.getInstance().autoRegister(activity.getApplicationContext());
      }
      else if(i == 267)
      {
         activity.hideLoading();
         Bundle bundle = new Bundle();
         bundle.putInt("msg", R.string.login_msg_imsi);
         // The value stored under key b is passed as stringBid only when present; request code 1
         // identifies the result.
         String s = (new PreferenceStore()).get("b");
         if(s != null)
         {
            bundle.putString("stringBid", s);
         }
         ActivityLauncher.startActivityForResultWithExtras(activity, LoginActivity.class.getName(), bundle, 1);
      }
      else if(i == 266)
      {
         activity.hideLoading();
         Bundle bundle = new Bundle();
         bundle.putInt("msg", R.string.login_msg_other);
         String s = (new PreferenceStore()).get("b");
         if(s != null)
         {
            bundle.putString("stringBid", s);
         }
         ActivityLauncher.startActivityForResultWithExtras(activity, LoginActivity.class.getName(), bundle, 1);
      }
      else if((i & 256) == 256)
      {
         activity.hideLoading();
         Toast.makeText(activity.getPackageContext(), R.string.login_faile, Toast.LENGTH_LONG).show();
      }
   }
}
