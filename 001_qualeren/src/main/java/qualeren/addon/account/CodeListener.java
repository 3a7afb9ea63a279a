/*
 * Turns a quality change into a CodeTask that carries the new quality as Integer data, sent on
 * BucketGroupThree's bucket 6. The change is dropped when getBucket6(false) returns null.
 */
package qualeren.addon.account;

import qualeren.addon.callback.QualityChangeListener;
import qualeren.addon.events.EventDispatcher;
import qualeren.addon.support.BucketGroupThree;

class CodeListener
        implements QualityChangeListener {
  final RecordManager owner;

  CodeListener(RecordManager recordManager) {
    owner = recordManager;
  }

  @Override
  public void onQualityChanged(int quality) {
    EventDispatcher localEventDispatcher =
            BucketGroupThree.getInstance().getBucket6(false);
    if (localEventDispatcher != null)
      localEventDispatcher.dispatch(new CodeTask(this, localEventDispatcher, Integer.valueOf(quality)));
  }
}
