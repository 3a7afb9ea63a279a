/*
 * Click handler for the pop_weal cancel button that only dismisses the WealPopupDialog it was
 * built with.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

final class WealPopupCancelClickListener implements OnClickListener
{
   final WealPopupDialog dialog;

   WealPopupCancelClickListener(WealPopupDialog dialog0)
   {
      dialog = dialog0;
   }

   @Override
   public void onClick(View view)
   {
      dialog.dismiss();
   }
}
