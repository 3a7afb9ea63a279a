/*
 * Turns Android messages into cache events: arg1 picks the dispatcher and obj supplies the text,
 * which is wrapped in a callback event on this handler's looper thread.
 */
package qualeren.addon.account;

import android.os.Handler;
import android.os.Message;

import qualeren.addon.events.EventDispatcher;
import qualeren.addon.support.BucketGroupFive;

/**
 * Handler that dispatches string messages to the cache listeners.
 *
 */
class CacheHandler extends Handler {
    final CacheManager cache;

    /**
     * CacheHandler Constructor.
     *
     * @param outer The referenced object.
     */
    CacheHandler(CacheManager outer) {

        super();
        this.cache = outer;
    }

    /**
     * @param msg arg1 selects the dispatcher, obj carries the text
     */
    @Override
    public void handleMessage(Message msg) {
        final int code = msg.arg1;
        // obj must be a String or null; any other type throws ClassCastException.
        final String content = (String) msg.obj;

        // Only arg1 0 goes to the cache message listeners; any other value, such as 1 or -3, is
        // treated as a file message.
        switch (code) {
            case 0: {
                EventDispatcher dispatcher = BucketGroupFive.getInstance().getCacheMessageDispatcher(false);
                // When no dispatcher is returned, the message is dropped silently.
                if (dispatcher != null) {
                    dispatcher.dispatch(
                            new TextMessageCallback(this, dispatcher, content)
                    );
                }
                break;
            }
            default: {
                EventDispatcher dispatcher = BucketGroupFive.getInstance().getFileMessageDispatcher(false);

                if (dispatcher != null) {
                    dispatcher.dispatch(
                            new FileMessageCallback(this, dispatcher, content)
                    );
                }
            }
        }
    }
}
