/*
 * Background thread that counts the activity's hideDelay down by 500 every half second. When the
 * value reaches zero or below, it sends one empty message to the activity's handler.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Message;

class ImageSwicherSlideshowTimer extends Thread {
    final ImageSwicherActivity activity;

    ImageSwicherSlideshowTimer(ImageSwicherActivity paramImageSwicherActivity) {
        this.activity = paramImageSwicherActivity;
    }

    public void run() {
        // hideDelay is read on each pass, so a larger value written in the meantime extends the
        // wait; 1200 runs three ticks (700, 200, -300).
        while (this.activity.hideDelay > 0) {
            try {
                sleep(500L);
                this.activity.hideDelay = (-500 + this.activity.hideDelay);
            } catch (InterruptedException localInterruptedException) {
                localInterruptedException.printStackTrace();
            }
        }
        this.activity.handler.sendMessage(new Message());
    }
}
