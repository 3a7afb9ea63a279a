package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.MediaItem;
import qualeren.addon.sharing.CancelListener;

/**
 * The share screen does nothing when a queued share changes.
 */
class CancelListenerImpl extends CancelListener {
	final ShareActivity activity;

	CancelListenerImpl(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMedia2(MediaItem item) {
	}
}
