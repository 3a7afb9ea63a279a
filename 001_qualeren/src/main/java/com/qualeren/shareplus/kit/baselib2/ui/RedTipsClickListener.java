package com.qualeren.shareplus.kit.baselib2.ui;

import android.view.View;

/**
 * A tap on the banner hides it at once.
 */
class RedTipsClickListener implements View.OnClickListener {
    final RedTips tips;

    RedTipsClickListener(RedTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        tips.hideTips();
    }
}
