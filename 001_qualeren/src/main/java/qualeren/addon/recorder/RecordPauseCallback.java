/*
 * A callback that passes its CallbackOwner and Integer value to AbstractCallback and keeps the
 * RecordController.
 */
package qualeren.addon.recorder;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class RecordPauseCallback extends AbstractCallback {

    final RecordController owner;

    RecordPauseCallback(RecordController o, CallbackOwner a, Integer b) {
        super(a, b);
        owner = o;
    }
}
