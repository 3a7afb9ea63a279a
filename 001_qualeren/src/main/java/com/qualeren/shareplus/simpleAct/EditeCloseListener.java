/*
 * Finishes the edit activity whenever a dismissal is reported, whatever folder name comes with it.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.watcher.DismissListener;

class EditeCloseListener extends DismissListener {
	final EditeActivity activity;

	EditeCloseListener(EditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onDismissed(String folder) {
		this.activity.finish();
	}
}
