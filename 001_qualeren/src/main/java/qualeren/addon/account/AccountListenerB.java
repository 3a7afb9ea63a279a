/*
 * Relays a start callback to RecorderHelper's onStart; the stored RecordManager reference is kept
 * but not read here.
 */
package qualeren.addon.account;

import qualeren.addon.callback.StartListener;
import qualeren.addon.recorder.RecorderHelper;

class AccountListenerB
        implements StartListener
{
  final RecordManager owner;

  AccountListenerB(RecordManager controller)
  {
    this.owner = controller;
  }
  @Override
  public void onStarted() {
    RecorderHelper.getInstance().onStart();
  }
}
