/*
 * Click handler that opens the default task manager's about URL, using the edit activity's
 * container activity as the context.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.TaskManager;
import qualeren.addon.navigation.UrlOpener;

class BaseEditeOpenLinkClickListener implements View.OnClickListener {
	final BaseEditeActivity activity;

	BaseEditeOpenLinkClickListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UrlOpener.openUrl(this.activity.getContainerActivity(), TaskManager.getDefault().getAboutUrl());
	}
}
