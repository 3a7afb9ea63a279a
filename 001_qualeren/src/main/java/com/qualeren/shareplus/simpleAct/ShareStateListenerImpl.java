package com.qualeren.shareplus.simpleAct;

import qualeren.addon.sharing.ShareStateListener;

/**
 * A newly bound Sina (1) or Tencent Weibo (2) account lights its share item.
 */
class ShareStateListenerImpl extends ShareStateListener {
	final ShareActivity activity;

	ShareStateListenerImpl(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIntMedia(int target) {
		if (target == 1) {
			activity.setXinlangIconOn();
		} else if (target == 2) {
			activity.setTengxunIconOn();
		}
	}
}
