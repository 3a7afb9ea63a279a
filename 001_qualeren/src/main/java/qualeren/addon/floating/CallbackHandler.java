/*
 * Forwards any message to the owning FlyingBitmapView's stop listener, and does nothing if no
 * listener is set.
 */
package qualeren.addon.floating;

import android.os.Handler;
import android.os.Message;

class CallbackHandler extends Handler {
    final FlyingBitmapView owner;

    CallbackHandler(FlyingBitmapView owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        if (this.owner.stopListener != null) {
            this.owner.stopListener.notifyEvent();
        }
    }
}
