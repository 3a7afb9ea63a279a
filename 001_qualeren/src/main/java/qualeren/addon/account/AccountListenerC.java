/*
 * Relays a pause callback to RecorderHelper's onPause; the RecordManager passed to the constructor
 * is only stored here.
 */
package qualeren.addon.account;

import qualeren.addon.callback.PauseListener;
import qualeren.addon.recorder.RecorderHelper;

class AccountListenerC
        implements PauseListener
{
  final RecordManager owner;

  AccountListenerC(RecordManager paramRecordManager)
  {
    this.owner = paramRecordManager;
  }
  @Override
  public void onPaused() {
    RecorderHelper.getInstance().onPause();
  }
}
