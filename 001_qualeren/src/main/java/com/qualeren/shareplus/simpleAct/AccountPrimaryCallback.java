/*
 * Dialog callback for the account screen that clears stored share authorization 1 when confirmed;
 * the third button and cancel do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.share.ShareManager;
import qualeren.addon.dialog2.DialogCallback;

final class AccountPrimaryCallback implements DialogCallback
{
   final AccountActivity activity;

   AccountPrimaryCallback(AccountActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onConfirm()
   {
      ShareManager.getInstance().clearAuth(1);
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
