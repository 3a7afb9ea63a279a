/*
 * Finishes the edit activity on any draft-removed notice, whatever the path, unlike the directory
 * listeners that compare against videoDir.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.notify.DraftRemovedListener;

class FinishOnEventListener extends DraftRemovedListener{
	final EditeActivity activity;

	FinishOnEventListener(EditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onDraftRemoved(String path) {
		activity.finish();
	};
	
}
