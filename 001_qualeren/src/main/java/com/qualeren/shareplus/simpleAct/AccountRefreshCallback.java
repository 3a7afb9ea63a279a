/*
 * Dialog callback that rebuilds the account screen through refreshView when confirmed; the third
 * button and cancel leave the screen as it is.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.dialog2.DialogCallback;

final class AccountRefreshCallback implements DialogCallback
{
   final AccountActivity activity;

   AccountRefreshCallback(AccountActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onConfirm()
   {
      activity.refreshView();
   }

   @Override
   public void onThird()
   {
   }

   @Override
   public void onCancel()
   {
   }
}
