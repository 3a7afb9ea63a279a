/*
 * Completion callback that SuspendView registers on RecordManager; each int it receives is
 * formatted by DateFormatter.format and written to both the left and right time text views.
 */
package qualeren.addon.ball;

import qualeren.addon.callback.OnCompleteListener;
import qualeren.addon.util.DateFormatter;

class TimeListener extends OnCompleteListener
{
   final SuspendView suspendView;
   
   TimeListener(final SuspendView suspendView) {
      super();
      this.suspendView = suspendView;
   }
   
   @Override
   public void onInt(final int time) {
      final String text = DateFormatter.format(time);
      this.suspendView.timeTextMax.setText(text);
      this.suspendView.timeTextRight.setText(text);
   }
}
