package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import qualeren.addon.config.AddonConfig;
import qualeren.addon.media2.MediaItem;
import qualeren.addon.sharing.DownloadListener;
import qualeren.addon.toast.ToastHelper;

/**
 * The share queue starts sending this screen's recording: the screen locks and says so.
 */
class DownloadListenerImpl extends DownloadListener {
	final ShareActivity activity;

	DownloadListenerImpl(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMedia(MediaItem item) {
		if (item.getName().equals(activity.dir)) {
			new ToastHelper().show(AddonConfig.getContext(), AddonConfig.getMainHandler(), 3000, R.string.aipaishare_res_ing);
			activity.showLocker();
		}
	}
}
