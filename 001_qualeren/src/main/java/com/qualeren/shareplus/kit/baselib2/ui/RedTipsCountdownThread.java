package com.qualeren.shareplus.kit.baselib2.ui;

/**
 * Counts the banner's tipsCount (milliseconds) down while it shows; a new showTips restarts the
 * count. At zero the banner is hidden through its handler.
 */
class RedTipsCountdownThread extends Thread {
    private static final int STEP = 100;
    final RedTips tips;

    RedTipsCountdownThread(RedTips tips) {
        this.tips = tips;
    }

    @Override
    public void run() {
        while (tips.tipsCount > 0) {
            try {
                Thread.sleep(STEP);
            } catch (InterruptedException e) {
                break;
            }
            tips.tipsCount -= STEP;
        }
        tips.hideScheduled = false;
        tips.autoHideHandler.sendEmptyMessage(0);
    }
}
