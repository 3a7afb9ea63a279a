/*
 * On playback completion, sets the play state to 0, stops progress updates, marks the activity
 * completed and puts its control bar into state 1.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.baselib2.player.OnCompletionListener;

class PlayerCompletionHandler  implements OnCompletionListener {
    final PlayerActivity activity;
    
    PlayerCompletionHandler(PlayerActivity act) {
        activity = act;
    }

    @Override
    public void onCompletion() {
        activity.setPlayState(0);
        activity.stopProgress();
        activity.completed = true;
        activity.controlBar.setState(1);
    }
}
