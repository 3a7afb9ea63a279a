/*
 * Routes messages posted to CacheManager.handler to LazyBeanHolderE hosts, using msg.obj as the
 * name. An arg1 of 0 goes to the second host wrapped in a LoadCallback; any other value goes to
 * the first host wrapped in an ErrorCallback. When the target host was never created the message
 * is dropped.
 */
package qualeren.addon.cache;

import android.os.Handler;
import android.os.Message;

import qualeren.addon.callback.CallbackHost;
import qualeren.addon.dialog2.LazyBeanHolderE;

class CacheMessageHandler extends Handler {

    final CacheManager owner;

    CacheMessageHandler(final CacheManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        CallbackHost callbackHost;
        int position = msg.arg1;
        // msg.obj must be a String or null, or this cast throws ClassCastException.
        String name = (String) msg.obj;
        if (position == 0) {
            callbackHost = LazyBeanHolderE.getInstance().getSecond(false);
            if (callbackHost != null) {
                LoadCallback cb = new LoadCallback(this, callbackHost, name);
                callbackHost.dispatch(cb);
            }
        } else {
            callbackHost = LazyBeanHolderE.getInstance().getFirst(false);
            if (callbackHost != null) {
                ErrorCallback cb = new ErrorCallback(this, callbackHost, name);
                callbackHost.dispatch(cb);
            }
        }
    }
}
