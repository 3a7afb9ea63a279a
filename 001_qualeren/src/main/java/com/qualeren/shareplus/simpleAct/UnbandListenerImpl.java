package com.qualeren.shareplus.simpleAct;

import qualeren.addon.sharing.UnbandListener;

/**
 * An unbound Sina (1) or Tencent Weibo (2) account dims its share item.
 */
class UnbandListenerImpl extends UnbandListener {
	final ShareActivity activity;

	UnbandListenerImpl(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIntMedia2(int target) {
		if (target == 1) {
			activity.setXinlangIconOff();
		} else if (target == 2) {
			activity.setTengxunIconOff();
		}
	}
}
