/*
 * Callback bound to a ShareController; it hands its owner and integer to AbstractCallback and
 * stores only the controller.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class ShareErrorTask extends AbstractCallback {
    final ShareController owner;

    ShareErrorTask(ShareController shareController, CallbackOwner callbackOwner, Integer num) {
        super(callbackOwner, num);
        this.owner = shareController;
    }
}
