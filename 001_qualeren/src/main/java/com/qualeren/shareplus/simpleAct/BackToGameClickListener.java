package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.support.EventBus;

/**
 * Back to the game: tells the add-on (EventBus, payload 0) and closes the share screen.
 */
class BackToGameClickListener implements View.OnClickListener {
	final ShareActivity activity;

	BackToGameClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		EventBus.getInstance().post(new BackToGameEvent(EventBus.getInstance()));
		activity.finish();
	}
}
