/*
 * Sina share button: it logs "clicksina", and if account type 1 is not yet authorized it starts
 * authorization and stops there; otherwise it starts share type 1.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.RecordManager;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.stat.StatReporter;

class SinaShareClickListener implements View.OnClickListener {

	final ShareActivity activity;

	SinaShareClickListener(ShareActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onClick(View view) {
		StatReporter.recordEvent(RecordManager.getInstance().getContext(), "clicksina");
		if (!ShareSession.getInstance().isAuthorized(1)) {
			ShareSession.getInstance().authorize(activity.getContainerActivity(), activity.getPackageContext(), 1);
			return;
		}
		// When clearPending is set, any pending task is dropped before the share begins.
		if (activity.clearPending)
			activity.pendingTask = null;
		activity.startShare(1);
	}
}
