/*
 * A callback that passes its CallbackOwner and the recording string to AbstractCallback and keeps
 * the RecordController.
 */
package qualeren.addon.recorder;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class RecordLaunchCallback extends AbstractCallback {

    final RecordController owner;

    RecordLaunchCallback(RecordController o, CallbackOwner a, String b) {
        super(a, b);
        owner = o;
    }
}
