/*
 * Callback with the locally stored switch state, dispatched by PointSwitch.reload when no fresh
 * server answer was applied.
 */
package qualeren.addon.points;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class SwitchQueryResponse extends AbstractCallback {
    final PointSwitch owner;

    SwitchQueryResponse(PointSwitch owner, CallbackOwner source, Boolean payload) {
        super(source, payload);
        this.owner = owner;
    }
}
