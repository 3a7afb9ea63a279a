/*
 * Event listener that treats any event it receives as a back press on the player activity.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

class PlayerBackListener extends EventListener {
	final QPlayerActivity activity;

	PlayerBackListener(QPlayerActivity qPlayerActivity) {
		activity = qPlayerActivity;
	}

	@Override
	public void onEvent(Event event) {
		activity.onBackPressed();
	}

}
