/*
 * A callback that passes its CallbackOwner and Integer code, 514 in startRecording, to
 * AbstractCallback and keeps the RecordController.
 */
package qualeren.addon.recorder;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class RecordRestartCallback extends AbstractCallback {

    final RecordController owner;

    RecordRestartCallback(RecordController o, CallbackOwner a, Integer b) {
        super(a, b);
        owner = o;
    }
}
