/*
 * Turns a file-change signal into onTransferFailed on the edit activity, so a change reported for
 * its directory ends the transfer as failed.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.watcher.FileChangeListener;

class EditeFileChangeListener extends FileChangeListener {
	final EditeActivity activity;

	EditeFileChangeListener(EditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFileChanged(String dir, int tag) {
		// Only this activity's directory counts; tag is unused.
		if(dir.equals(this.activity.directory)) {
			this.activity.onTransferFailed();
		}
	}
}
