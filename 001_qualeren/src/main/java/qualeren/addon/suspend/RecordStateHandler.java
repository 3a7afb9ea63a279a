/*
 * Handler that ignores each message's content and asks the AppManager singleton to refresh its
 * state, running on the looper of the thread that built the handler.
 */
package qualeren.addon.suspend;

import android.os.Handler;
import android.os.Message;

import qualeren.addon.manager.AppManager;

// RecordStateHandler class
class RecordStateHandler extends Handler {
    final SuspendWindow activity;

    RecordStateHandler(SuspendWindow suspendWindow) {
        super();
        this.activity = suspendWindow;
    }

    public void handleMessage(Message message) {
        AppManager.getInstance().refreshState();
    }
}
