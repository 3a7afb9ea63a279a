/*
 * Dialog callback that clears stored share authorization 2 when confirmed, the counterpart of
 * AccountPrimaryCallback's authorization 1; the third button and cancel do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.share.ShareManager;
import qualeren.addon.dialog2.DialogCallback;

final class AccountSecondaryCallback implements DialogCallback
{
   final AccountActivity activity;

   AccountSecondaryCallback(AccountActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onConfirm()
   {
      ShareManager.getInstance().clearAuth(2);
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
