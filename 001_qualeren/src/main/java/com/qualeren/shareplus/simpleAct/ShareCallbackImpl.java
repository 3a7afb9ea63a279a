package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import qualeren.addon.points.ScoreReporter;
import qualeren.addon.config.AddonConfig;
import qualeren.addon.media2.MediaItem;
import qualeren.addon.sharing.ShareCallback;
import qualeren.addon.toast.ToastHelper;

/**
 * This screen's recording is shared to its targets: the screen unlocks, says so and reports the points.
 */
class ShareCallbackImpl extends ShareCallback {
	final ShareActivity activity;

	ShareCallbackImpl(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMedia4(MediaItem item) {
		if (item.getName().equals(activity.dir)) {
			activity.hideLocker();
			new ToastHelper().show(AddonConfig.getContext(), AddonConfig.getMainHandler(), 3000, R.string.aipaishare_res_succ);
			// Points by target: Tencent Weibo (2) gives 4, Sina (1) gives 3.
			new ScoreReporter().report(2, item.getOffset() == 2 ? 4 : item.getOffset() == 1 ? 3 : 0);
		}
	}
}
