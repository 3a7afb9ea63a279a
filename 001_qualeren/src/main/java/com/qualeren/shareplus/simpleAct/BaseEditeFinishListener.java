/*
 * Closes the edit screen whenever the event it is registered for fires, ignoring what the event
 * carries.
 */
package com.qualeren.shareplus.simpleAct;

class BaseEditeFinishListener extends qualeren.addon.events.EventListener {

	BaseEditeFinishListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onEvent(qualeren.addon.events.Event event) {
		activity.finish();
	}

	final BaseEditeActivity activity;

}
