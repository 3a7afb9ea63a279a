package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.baselib2.player.OnErrorListener;

class PlayerErrorHandler  implements OnErrorListener {
    final PlayerActivity activity;
    
    PlayerErrorHandler(PlayerActivity act) {
        activity = act;
    }

    /**
     * Every error maps to state 3; type and extra are ignored.
     */
    @Override
    public void onError(int type, int extra) {
        activity.setPlayState(3);
    }
}
