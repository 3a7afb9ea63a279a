package com.qualeren.shareplus.kit.baselib2.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hides the banner on the main thread when its countdown has run out.
 */
class RedTipsHandler extends Handler {
    final RedTips tips;

    RedTipsHandler(RedTips tips) {
        super(Looper.getMainLooper());
        this.tips = tips;
    }

    @Override
    public void handleMessage(Message msg) {
        tips.hideTips();
    }
}
