/*
 * Background thread that sleeps five seconds and then sends empty message 0 to the
 * SharePhotoActivity's tipsHandler; an interrupt only prints its trace, and the message is still
 * sent.
 */
package com.qualeren.shareplus.simpleAct;

class DelayedMessageThread extends Thread {

    final SharePhotoActivity activity;
    DelayedMessageThread(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void run() {
        try {
            sleep(5000L);
        } catch (InterruptedException localInterruptedException) {
            localInterruptedException.printStackTrace();
        }
        this.activity.tipsHandler.sendEmptyMessage(0);
    }
}
