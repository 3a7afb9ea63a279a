/*
 * Reacts to login errors sent to an AccountActivity that is waiting on a password check: it closes
 * the loading view and clears the waiting flag.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import qualeren.addon.account.LoginErrorListener;

class AccountLoginListener extends LoginErrorListener {
   final AccountActivity activity;

   AccountLoginListener(AccountActivity activity) {
      this.activity = activity;
   }

   public void onError(int error) {
      if(this.activity.waitingCheckPsw) {
         this.activity.hideLoading();
         this.activity.waitingCheckPsw = false;
         // Only errors with bit 512 set show alert 2 with the registration-failure message. For
         // example, 513 does, while 256 only clears the wait.
         if((error & 512) == 512) {
            this.activity.failedMsg = R.string.login_regist_failse2;
            this.activity.showAlert(2);
         }
      }

   }
}
