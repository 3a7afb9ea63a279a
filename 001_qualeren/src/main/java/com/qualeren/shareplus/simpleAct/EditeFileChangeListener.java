package com.qualeren.shareplus.simpleAct;

import qualeren.addon.watcher.FileChangeListener;

class EditeFileChangeListener extends FileChangeListener {
	final EditeActivity activity;

	EditeFileChangeListener(EditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFileChanged(String dir, int tag) {
		// Only changes to this activity's directory submit the share; tag is unused.
		if(dir.equals(this.activity.directory)) {
			this.activity.submitShare();
		}
	}
}
