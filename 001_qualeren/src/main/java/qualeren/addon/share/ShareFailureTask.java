/*
 * Callback bound to a ShareController; it passes its owner and integer to AbstractCallback and
 * stores only the controller reference.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class ShareFailureTask extends AbstractCallback {
    final ShareController owner;

    ShareFailureTask(ShareController shareController, CallbackOwner callbackOwner, Integer num) {
        super(callbackOwner, num);
        this.owner = shareController;
    }
}
