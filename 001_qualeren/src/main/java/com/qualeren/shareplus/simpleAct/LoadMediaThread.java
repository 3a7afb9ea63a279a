/*
 * Opens the draft for activity.videoPath in a background thread. It reuses a directory found
 * through ItemFinder or creates a new one under the cache dir. It then messages the playback
 * handler to continue setup.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.store.ItemFinder;

import qualeren.addon.media3.Draft;
import qualeren.addon.context.AppContext;
import qualeren.addon.toolkit.MediaFiles;

class LoadMediaThread extends Thread{
	final EditeActivity2 activity;

	LoadMediaThread(EditeActivity2 activity){
		this.activity = activity;
	}

	public void run() {
		if (activity.videoPath != null) {
			activity.draftDir = (new ItemFinder())
					.findValueByKey(activity.videoPath);
			if (activity.draftDir != null) {
				activity.draft = Draft.openValid(activity.draftDir);
			} else {
				String name = MediaFiles.createName(0);
				activity.draftDir = AppContext.getCacheDir().getPath() + "/" + name;
				Draft.create(activity.draftDir, 2, activity.videoPath, null);
				activity.draft = Draft.openValid(activity.draftDir);
			}
		}
		// The message is sent whether or not a draft was opened, so the handler always runs.
		activity.playbackHandler.sendEmptyMessage(0);
	}
}
