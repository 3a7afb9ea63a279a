/*
 * Confirms a share: it cancels the alert dialog, shows the locker, sets the waiting flag, and then
 * starts registration through AppCore with the share session's context.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.AppCore;
import qualeren.addon.cache.ShareSession;

class BaseEditeSubmitClickListener implements View.OnClickListener {
	final BaseEditeActivity activity;

	BaseEditeSubmitClickListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		//点击确定提交分享
		this.activity.alertDialog.cancel();
		activity.showLocker();
		// Set before the registration starts so its result (8193) continues the share.
		this.activity.waitingLoginShare = true;
		AppCore.getInstance().register(ShareSession.getInstance().getContext());
	}
}
