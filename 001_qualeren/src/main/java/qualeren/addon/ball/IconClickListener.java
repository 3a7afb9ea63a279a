/*
 * Click listener set on the eight icons of SuspendView; it keeps the view reference, and its
 * onClick takes no action.
 */
package qualeren.addon.ball;

import android.view.View;

class IconClickListener implements View.OnClickListener
{
   final SuspendView suspendView;
   
   IconClickListener(final SuspendView suspendView) {
      super();
      this.suspendView = suspendView;
   }
   
   public void onClick(final View view) {
   }
}
