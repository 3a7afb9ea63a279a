/*
 * Tencent Weibo share button: it logs "clicktencentweibo", and if account type 2 is not yet
 * authorized it starts authorization and stops there; otherwise it starts share type 2.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.RecordManager;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.stat.StatReporter;

class TencentWeiboShareClickListener implements View.OnClickListener {

	final ShareActivity activity;

	TencentWeiboShareClickListener(ShareActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onClick(View view) {
		StatReporter.recordEvent(RecordManager.getInstance().getContext(), "clicktencentweibo");
		if (!ShareSession.getInstance().isAuthorized(2)) {
			ShareSession.getInstance().authorize(activity.getContainerActivity(), activity.getPackageContext(), 2);
			return;
		}
		// When clearPending is set, any pending task is dropped before the share begins.
		if (activity.clearPending)
			activity.pendingTask = null;
		activity.startShare(2);
	}
}
