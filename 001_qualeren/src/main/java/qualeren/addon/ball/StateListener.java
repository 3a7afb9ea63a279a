package qualeren.addon.ball;

import qualeren.addon.listener.OnStateListener;

class StateListener extends OnStateListener
{
   final SuspendView suspendView;
   
   StateListener(final SuspendView suspendView) {
      super();
      this.suspendView = suspendView;
   }
   
   @Override
   public void onStateChanged(final int state) {
      this.suspendView.syncToggleStates();
   }
}
