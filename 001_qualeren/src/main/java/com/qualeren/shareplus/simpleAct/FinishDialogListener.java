package com.qualeren.shareplus.simpleAct;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

class FinishDialogListener extends EventListener{
	final EditeActivity2 activity;

	FinishDialogListener(EditeActivity2 activity){
		this.activity = activity;
	}

	@Override
	public void onEvent(Event e) {
		// Any event finishes the activity; the event itself is ignored.
		activity.finish();
	}
	
}
