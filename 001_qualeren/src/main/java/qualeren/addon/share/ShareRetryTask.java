/*
 * Callback bound to a ShareService; unlike its siblings it passes a TaskEntry, not an integer, to
 * AbstractCallback.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class ShareRetryTask extends AbstractCallback {
    final ShareService service;

    ShareRetryTask(ShareService shareService, CallbackOwner callbackOwner, TaskEntry taskEntry) {
        super(callbackOwner, taskEntry);
        this.service = shareService;
    }
}
