/*
 * When a draft-changed notice arrives for exactly activity.videoDir, calls updateDraft with the
 * activity's draftState; other paths are ignored.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.notify.DraftChangedListener;

class DirChangedListener extends DraftChangedListener{
	final EditeActivity activity;

	DirChangedListener(EditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onDraftChanged(String path, int type) {
		if(path.equals(activity.videoDir)){
			activity.updateDraft(activity.draftState);
		}
	};	
}
