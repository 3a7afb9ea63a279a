/*
 * Callback with the server-supplied switch state, dispatched by PointSwitch.applyOpened after it
 * saves that state.
 */
package qualeren.addon.points;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class SwitchSetResponse extends AbstractCallback {
    final PointSwitch owner;

    SwitchSetResponse(PointSwitch owner, CallbackOwner source, Boolean payload) {
        super(source, payload);
        this.owner = owner;
    }
}
