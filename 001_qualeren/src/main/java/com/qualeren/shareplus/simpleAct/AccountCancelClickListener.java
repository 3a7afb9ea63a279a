/*
 * Click handler that cancels the account screen's loading dialog; it starts nothing else and
 * leaves the activity open.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

final class AccountCancelClickListener implements OnClickListener
{
   final AccountActivity activity;

   AccountCancelClickListener(AccountActivity activity0)
   {
      activity = activity0;
   }

   @Override
   public void onClick(View view)
   {
      activity.loadingDialog.cancel();
   }
}
