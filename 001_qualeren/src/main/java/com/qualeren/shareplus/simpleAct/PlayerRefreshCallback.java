/*
 * Event callback that calls refreshPlayer on PlayerActivity for every event, whatever the event
 * carries.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;

class PlayerRefreshCallback extends Callback {
	final PlayerActivity activity;

	PlayerRefreshCallback(PlayerActivity paramPlayerActivity) {
        this.activity = paramPlayerActivity;
    }

    public void onEvent(AbstractCallback paramAbstractCallback) {
        this.activity.refreshPlayer();
	}
}
