/*
 * Handles an account result callback whose data is an Integer code, but only while the
 * AccountActivity is locked. It hides the loading view, then either shows alert 2 with a failure
 * message or opens the next screen, passing isOriginalPsw as "isOriPsw".
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.os.Bundle;
import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.launch.ActivityLauncher;

class AccountResultListener extends Callback {
   final AccountActivity activity;

   AccountResultListener(AccountActivity activity) {
      this.activity = activity;
   }

   public void onEvent(AbstractCallback callback) {
      if(this.activity.locked) {
         this.activity.hideLoading();
         Bundle bundle;
         // 257 has bit 256 set, so it must be tested before the bit check to get the network
         // message rather than the account one.
         if(((Integer)callback.getData()).intValue() == 257) {
            this.activity.failedMsg = R.string.aipaipublisher_msg_net;
            this.activity.showAlert(2);
         } else if((((Integer)callback.getData()).intValue() & 256) == 256) {
            this.activity.failedMsg = R.string.account_faile;
            this.activity.showAlert(2);
         } else if(((Integer)callback.getData()).intValue() == 513) {
            bundle = new Bundle();
            bundle.putBoolean("isOriPsw", this.activity.isOriginalPsw);
            ActivityLauncher.launchActivityWithExtras(this.activity, PwdModifyActivity.class.getName(), bundle);
         } else {
            bundle = new Bundle();
            bundle.putBoolean("isOriPsw", this.activity.isOriginalPsw);
            ActivityLauncher.launchActivityWithExtras(this.activity, BandEmailActivity.class.getName(), bundle);
         }
      }

   }
}
