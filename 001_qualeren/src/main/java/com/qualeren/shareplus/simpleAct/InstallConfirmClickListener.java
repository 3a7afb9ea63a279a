/*
 * Cancels the share screen's install dialog, then opens WebVideoActivity from the container
 * activity, with the url given at construction as its "startUrl" extra.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;
import android.view.View;

import qualeren.addon.gesture.ActivityLauncher;

/**
 * The install dialog's confirm opens the app's download page.
 */
class InstallConfirmClickListener implements View.OnClickListener {
	final ShareActivity activity;
	/**
	 * The url is passed on unchanged; a null url gives a null extra.
	 */
	final String url;

	InstallConfirmClickListener(ShareActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		activity.alertDialog.cancel();
		Bundle extras = new Bundle();
		extras.putString("startUrl", url);
		ActivityLauncher.startActivityWithExtras(activity.getContainerActivity(), WebVideoActivity.class.getName(), extras);
	}
}
