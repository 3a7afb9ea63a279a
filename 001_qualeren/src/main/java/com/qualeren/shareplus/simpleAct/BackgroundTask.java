/*
 * Callback object carrying a back-reference to the click listener that created it. It overrides
 * nothing, so its behaviour comes from AbstractCallback with the given owner and code.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class BackgroundTask extends AbstractCallback {
    /**
     * Held only as a reference; nothing in this class reads it.
     */
    final BackgroundTaskClickListener owner;

    BackgroundTask(BackgroundTaskClickListener owner, CallbackOwner callbackOwner, Integer code) {
        super(callbackOwner, code);
        this.owner = owner;
    }
}
