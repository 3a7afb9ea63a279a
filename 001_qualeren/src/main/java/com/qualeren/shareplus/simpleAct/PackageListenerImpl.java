/*
 * Acts only on an item whose name equals the share screen's dir. It hides the locker, then shows
 * the failure text through ToastHelper, passing the add-on context, the main handler and 3000 as
 * the duration argument.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import qualeren.addon.config.AddonConfig;
import qualeren.addon.media2.MediaItem;
import qualeren.addon.sharing.PackageListener;
import qualeren.addon.toast.ToastHelper;

/**
 * A share of this screen's recording failed: the screen unlocks and says so.
 */
class PackageListenerImpl extends PackageListener {
	final ShareActivity activity;

	PackageListenerImpl(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMediaList(MediaItem item, int code, java.util.ArrayList list) {
		if (item.getName().equals(activity.dir)) {
			activity.hideLocker();
			new ToastHelper().show(AddonConfig.getContext(), AddonConfig.getMainHandler(), 3000, R.string.aipaishare_res_faile);
		}
	}
}
