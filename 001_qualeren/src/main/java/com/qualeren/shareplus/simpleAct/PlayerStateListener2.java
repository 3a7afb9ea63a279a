/*
 * Maps the start of buffering to play state 2, and the end of buffering to state 1 with progress
 * updates started.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.baselib2.player.OnBufferingListener;

class PlayerStateListener2 implements OnBufferingListener {
    final PlayerActivity activity;
    
    PlayerStateListener2(PlayerActivity act) {
        activity = act;
    }

    @Override
    public void onBuffering(boolean loading) {
        if (loading) {
            activity.setPlayState(2);
        } else if (activity.skipReady) {
            activity.skipReady = false;
        } else {
            activity.setPlayState(1);
            activity.startProgress();
        }
    }
}
