/*
 * Maps buffer progress, given as a percentage, onto the seek bar's secondary progress; 50 with a
 * max of 1000 gives 500.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.baselib2.player.LoadProgressListener;

class PlayerBufferListener implements LoadProgressListener {
    final PlayerActivity activity;

    PlayerBufferListener(PlayerActivity paramPlayerActivity) {
        this.activity = paramPlayerActivity;
    }

    public void onLoadProgress(int paramInt) {
        this.activity.seekBar.setSecondaryProgress((int) (paramInt / 100.0F * this.activity.seekBar.getMax()));
    }
}
