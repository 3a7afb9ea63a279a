/*
 * Progress listener that, on completion, re-enables the owning SuspendView's controls and then
 * starts an ImageLoadThread given this listener.
 */
package qualeren.addon.ball;

import qualeren.addon.callback.OnProgressListener;

class StopListener extends OnProgressListener
{
   final SuspendView owner;
   
   StopListener(final SuspendView suspendView) {
      super();
      this.owner = suspendView;
   }
   
   @Override
   public void onComplete(final String result) {
      this.owner.setControlsEnabled(true);
      new ImageLoadThread(this).start();
   }
}
