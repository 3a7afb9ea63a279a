/*
 * Opens the level page, such as index_appId-7.html for level 7, through the dialog's openUrl and
 * then dismisses the dialog.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;
import android.view.View.OnClickListener;

import qualeren.addon.account.RecordController;

final class WealPopupGoClickListener implements OnClickListener
{
   final WealPopupDialog dialog;

   WealPopupGoClickListener(WealPopupDialog dialog0)
   {
      dialog = dialog0;
   }

   @Override
   public void onClick(View view)
   {
      int i = RecordController.getMainInstance().getLevel();
      String s = (new StringBuilder()).append("http://m.videoshare.example/mobile/sdk/index_appId-").append(i).append(".html").toString();
      dialog.openUrl(s);
      // Dismissing comes after openUrl, which has already started WebVideoActivity through the
      // host.
      dialog.dismiss();
   }
}
