/*
 * Callback bound to a ShareDispatcher; it passes its owner and integer to AbstractCallback and
 * stores only the dispatcher.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class ShareLogTask extends AbstractCallback {
    final ShareDispatcher dispatcher;

    ShareLogTask(ShareDispatcher shareDispatcher, CallbackOwner callbackOwner, Integer num) {
        super(callbackOwner, num);
        this.dispatcher = shareDispatcher;
    }
}
