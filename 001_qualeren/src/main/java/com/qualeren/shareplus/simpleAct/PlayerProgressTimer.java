package com.qualeren.shareplus.simpleAct;

import android.os.Message;

/**
 * Counts remainTime down by 500 per half-second tick. It posts one message when the value reaches
 * zero or below.
 */
class PlayerProgressTimer extends Thread {
    final PlayerActivity activity;

    PlayerProgressTimer(PlayerActivity paramPlayerActivity) {
        this.activity = paramPlayerActivity;
    }

    public void run() {
        while (this.activity.remainTime > 0L) {
            try {
                sleep(500L);
                this.activity.remainTime = (-500L + this.activity.remainTime);
            } catch (InterruptedException localInterruptedException) {
                localInterruptedException.printStackTrace();
            }
        }
        // The message is delivered on the handler's thread, where the UI may be updated.
        this.activity.handler.sendMessage(new Message());
    }
}
