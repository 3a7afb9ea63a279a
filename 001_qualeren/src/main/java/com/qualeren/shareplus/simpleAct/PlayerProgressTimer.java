package com.qualeren.shareplus.simpleAct;

import android.os.Message;

/**
 * Counts timerDelayMs down by 500 per half-second tick. It posts one message when the value reaches
 * zero or below.
 */
class PlayerProgressTimer extends Thread {
    final PlayerActivity activity;

    PlayerProgressTimer(PlayerActivity paramPlayerActivity) {
        this.activity = paramPlayerActivity;
    }

    public void run() {
        while (this.activity.timerDelayMs > 0L) {
            try {
                sleep(500L);
                this.activity.timerDelayMs = (-500L + this.activity.timerDelayMs);
            } catch (InterruptedException localInterruptedException) {
                localInterruptedException.printStackTrace();
            }
        }
        // The message is delivered on the handler's thread, where the UI may be updated.
        this.activity.handler.sendMessage(new Message());
    }
}
