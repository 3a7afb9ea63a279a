package com.qualeren.shareplus.simpleAct;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

class BaseEditeFinishCallback extends EventListener {
	final BaseEditeActivity activity;

	BaseEditeFinishCallback(BaseEditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onEvent(Event result) {
		// Closes the activity on any event; the event content is ignored.
		this.activity.finish();
	}
}
