/*
 * Dismisses the WealDialog it holds when clicked, whichever view it is attached to.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class WealDialogCancelClickListener implements View.OnClickListener {
   final WealDialog dialog;

   WealDialogCancelClickListener(WealDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View v) {
      this.dialog.dismiss();
   }
}
