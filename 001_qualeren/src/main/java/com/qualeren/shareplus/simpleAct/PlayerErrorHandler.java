/*
 * Reacts to any player error by setting the activity state to 3; the error type and extra values
 * are not examined.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.baselib2.player.ErrorListener;

class PlayerErrorHandler  implements ErrorListener {
    final PlayerActivity activity;
    
    PlayerErrorHandler(PlayerActivity act) {
        activity = act;
    }

    @Override
    public void onError(int type, int extra) {
        activity.setState(3);
    }
}
