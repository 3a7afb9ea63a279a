package com.qualeren.shareplus.simpleAct;

import qualeren.addon.event.AbstractCallback;
import qualeren.addon.event.Callback;

/**
 * Any callback, whatever its value, reloads the player.
 */
class PlayerRefreshCallback extends Callback {
	final PlayerActivity activity;

	PlayerRefreshCallback(PlayerActivity paramPlayerActivity) {
        this.activity = paramPlayerActivity;
    }

    public void onCallback(AbstractCallback paramAbstractCallback) {
        this.activity.refreshPlayer();
	}
}
