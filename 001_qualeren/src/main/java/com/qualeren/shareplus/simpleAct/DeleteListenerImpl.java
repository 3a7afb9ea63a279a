package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.MediaItem;
import qualeren.addon.sharing.DeleteListener;

/**
 * The share screen does nothing when a queued share changes state.
 */
class DeleteListenerImpl extends DeleteListener {
	final ShareActivity activity;

	DeleteListenerImpl(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMediaCount(MediaItem item, int state) {
	}
}
