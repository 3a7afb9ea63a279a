/*
 * Watches directory changes and, for the activity's own directory only, calls onTransferDone with
 * the activity's newRegister flag. The status value is ignored.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.watcher.DirectoryChangeListener;

class EditeDirectoryChangeListener extends DirectoryChangeListener {
	final EditeActivity activity;

	EditeDirectoryChangeListener(EditeActivity activity) {
		this.activity = activity;
	}



	@Override
	public void onDirectoryChanged(String directory, int status) {
		if(directory.equals(this.activity.directory)) {
			this.activity.onTransferDone(this.activity.newRegister);
		}
	}
}
