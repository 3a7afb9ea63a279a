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
		// Set before login starts so the login result callback knows to continue the share.
		this.activity.waitingLoginShare = true;
		AppCore.getInstance().login(ShareSession.getInstance().getContext(), null);
	}
}
