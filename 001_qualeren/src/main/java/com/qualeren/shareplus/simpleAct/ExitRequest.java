/*
 * Event posted on web video exit that holds the exit listener that created it, while the owner and
 * the integer go to the base callback.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class ExitRequest extends AbstractCallback {
    final WebVideoExitClickListener owner;

    ExitRequest(WebVideoExitClickListener webVideoExitClickListener, CallbackOwner callbackOwner, Integer integer) {
        super(callbackOwner, integer);
        this.owner = webVideoExitClickListener;
    }
}
