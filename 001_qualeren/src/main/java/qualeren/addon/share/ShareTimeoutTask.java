/*
 * Callback bound to a ShareService; it hands its owner and integer to AbstractCallback and keeps
 * only the service.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class ShareTimeoutTask extends AbstractCallback {
    final ShareService service;

    ShareTimeoutTask(ShareService shareService, CallbackOwner callbackOwner, Integer num) {
        super(callbackOwner, num);
        this.service = shareService;
    }
}
