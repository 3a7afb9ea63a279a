/*
 * Background thread that waits 100 ms and then sends one empty Message to the listener's handler,
 * so the handler's work runs on that handler's thread after the delay; an interrupted sleep only
 * logs and still sends.
 */
package qualeren.addon.suspend;

import android.os.Message;

class DelayedMessageThread extends Thread {
    final DelayedSendTouchListener listener;

    DelayedMessageThread(DelayedSendTouchListener delayedsendtouchlistener) {
        super();
        listener = delayedsendtouchlistener;
    }

    public void run() {
        try {
            sleep(100L);
        } catch (InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
        }
        Message message = new Message();
        listener.handler.sendMessage(message);
    }
}
