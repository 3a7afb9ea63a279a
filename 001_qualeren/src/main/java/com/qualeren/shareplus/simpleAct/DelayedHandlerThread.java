/*
 * Background thread that waits five seconds and then sends empty message 0 to the
 * SharePhotoActivity's progressHandler, reached through the VideoReadyListener that started it.
 */
package com.qualeren.shareplus.simpleAct;

class DelayedHandlerThread extends Thread {

    final VideoReadyListener parent;

    DelayedHandlerThread(final VideoReadyListener parent) {
        this.parent = parent;
    }

    public void run() {
        try {
            sleep(5000L);
        } catch (InterruptedException localInterruptedException) {
            localInterruptedException.printStackTrace();
        }
        this.parent.activity.progressHandler.sendEmptyMessage(0);
    }
}
