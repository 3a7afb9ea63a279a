/*
 * Sleeps 100 ms on its own thread, then sends an empty Message to the owner's handler; an
 * interrupt only prints the trace, and the message still goes.
 */
package qualeren.addon.ball;

import android.os.Message;

class DelayedTapThread extends Thread {

    final DelayedTapHandler owner;

    DelayedTapThread(DelayedTapHandler o) {
        super();
        owner = o;
    }

    @Override
    public void run()
    {
        try
        {
            sleep(100L);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        Message message = new Message();
        owner.handler.sendMessage(message);
    }
}
