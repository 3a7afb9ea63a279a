package qualeren.addon.ball;

import qualeren.addon.listener.OnProgressListener;

class StopListener extends OnProgressListener
{
   final SuspendView suspendView;
   
   StopListener(final SuspendView suspendView) {
      super();
      this.suspendView = suspendView;
   }
   
   @Override
   public void onStopped(final String result) {
      // Re-enables the share and video buttons, which also hides the overlay, and then starts
      // ImageLoadThread.
      this.suspendView.setControlsEnabled(true);
      new ImageLoadThread(this).start();
   }
}
