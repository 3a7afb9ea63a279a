/*
 * Click-only button listener: a tap re-arms auto-hide for 5000 and starts a DelayedMessageThread,
 * which sends an empty message to the given handler 100 ms later. Long press is switched off.
 */
package qualeren.addon.suspend;

import android.os.Handler;
import android.view.View;

import qualeren.addon.flag.FlagManager;

// DelayedSendTouchListener class
class DelayedSendTouchListener extends ClickGestureListener {
    final SuspendWindow activity3;
    final Handler handler;

    DelayedSendTouchListener(SuspendWindow suspendWindow, Handler handler1) {
        super(suspendWindow);
        activity3 = suspendWindow;
        handler = handler1;
    }

    public void onClick(View view) {
        FlagManager.setAutoHide(FlagManager.getCurrentFlag(), 5000);
        (new DelayedMessageThread(this)).start();
    }

    public boolean shouldLongPress() {
        return false;
    }

    public void onLongPress(View view) {
    }
}
