/*
 * Callback bound to a ShareController; it forwards its owner and integer to AbstractCallback and
 * keeps only the controller reference.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class ShareCompletionTask extends AbstractCallback {
    final ShareController owner;

    ShareCompletionTask(ShareController shareController, CallbackOwner callbackOwner, Integer num) {
        super(callbackOwner, num);
        this.owner = shareController;
    }
}
