/*
 * Registered by SuspendView on RecordManager; for every state value received, it ignores the value
 * and re-syncs the toggle buttons from RecordManager's current volume.
 */
package qualeren.addon.ball;

import qualeren.addon.callback.OnStateListener;

class StateListener extends OnStateListener
{
   final SuspendView suspendView;
   
   StateListener(final SuspendView suspendView) {
      super();
      this.suspendView = suspendView;
   }
   
   @Override
   public void onInt(final int state) {
      this.suspendView.syncToggleStates();
   }
}
