/*
 * When a draft-updated notice arrives for the activity's own videoDir, calls reloadDraft; notices
 * for any other path are ignored.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.notify.DraftUpdatedListener;

class DirRefreshListener extends DraftUpdatedListener{
	final EditeActivity activity;

	DirRefreshListener(EditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onDraftUpdated(String path, int type) {
		if(path.equals(activity.videoDir)){
			activity.reloadDraft();
		}
	};
}
