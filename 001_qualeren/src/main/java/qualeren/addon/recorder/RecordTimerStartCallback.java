/*
 * A callback that passes its CallbackOwner and Integer value, 1 in startTimer, to AbstractCallback
 * and keeps the RecordController.
 */
package qualeren.addon.recorder;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class RecordTimerStartCallback extends AbstractCallback {

    final RecordController owner;

    RecordTimerStartCallback(RecordController o, CallbackOwner a, Integer b) {
        super(a, b);
        owner = o;
    }
}
